/*
 * Runs the launched game where no Play Store billing can answer. Every way to buy (the shop, the
 * premium dialog and the research-point pop-up) must leave the research-point count and the
 * purchases unchanged. Other tests check that the drawer's entries open their dialogs, share and
 * contact. Dialogs are read by walking their own window's views, and the premium dialog is opened
 * by posting RequestShowPremiumDialog on the default EventBus. The drawer opens through the menu
 * button and frames drawn until its slide ends. Koin is stopped after each test.
 */
package com.example.app.ui

import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import app.billing.BillingRepository
import app.faq.FaqDialogFragment
import app.premium.PremiumDialogFragment
import app.settings.SettingsFragment
import app.throttle.ItemCounter
import app.ui.encyclopedia.EncyclopediaDialogFragment
import com.example.app.Launcher.idle
import com.example.app.Launcher.launchGame
import com.example.app.eventbus.RequestShowPremiumDialog
import com.google.android.material.navigation.NavigationView
import com.soldalio.greatalchemy2.R
import cyvivo.CyviVo
import java.time.Duration
import org.greenrobot.eventbus.EventBus
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import shop.ShopDialog

/** J9, J11, J12, J26 through the running app: buys without a Play Store grant nothing; the drawer's entries. */
@RunWith(RobolectricTestRunner::class)
class ShopAndDrawerTest {
    private val app = RuntimeEnvironment.getApplication()

    @After
    fun stop() = stopKoin()

    /**
     * Pre-order walk of a view and all its descendants; a view that is not a ViewGroup gives only
     * itself.
     */
    private fun views(view: View): List<View> =
        listOf(view) + ((view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { views(group.getChildAt(it)) } } ?: emptyList())

    /**
     * A dialog draws in its own window, so its views are walked from that window's decor view;
     * requireDialog fails if the dialog has not been created.
     */
    private fun DialogFragment.views() = views(requireDialog().window!!.decorView)

    /**
     * The research-point count as the Koin-held ItemCounter reports it, read before and after
     * buying to compare.
     */
    private fun researchPoints() = GlobalContext.get().get<ItemCounter>().getCount(R.id.item_research_point)

    /**
     * The flow's current value, read at once with no waiting.
     */
    private fun purchases() = GlobalContext.get().get<BillingRepository>().purchasesFlow.value

    private fun premium(activity: FragmentActivity): PremiumDialogFragment {
        EventBus.getDefault().post(RequestShowPremiumDialog())
        idle(8)
        // The cast fails the test if the request showed no premium dialog.
        return activity.supportFragmentManager.findFragmentByTag(PremiumDialogFragment::class.java.name) as PremiumDialogFragment
    }

    @Test
    fun buyingInTheShopAndPremiumGrantsNothingAndShowsTheError() {
        val activity = launchGame()
        val points = researchPoints()
        val premium = premium(activity)
        // The toolbar's shop item opens the shop as a child of the premium dialog, so it is found
        // in that dialog's child fragment manager.
        premium.views().filterIsInstance<Toolbar>().single().menu.performIdentifierAction(R.id.shop, 0)
        idle(8)
        val shop = premium.childFragmentManager.findFragmentByTag(ShopDialog::class.java.name) as ShopDialog
        val buttons = listOf(R.id.ad_block_button, R.id.premium_features_button, R.id.small_bundle_button, R.id.medium_bundle_button, R.id.big_bundle_button)
        // Each of the five buy buttons is clicked once; single fails if a button is missing or
        // appears twice.
        buttons.forEach { id -> shop.views().single { it.id == id }.performClick() }
        premium.views().single { it.id == R.id.start_free_trial }.performClick()
        // Posted work runs before the shop's texts are read.
        shadowOf(Looper.getMainLooper()).idle()
        val texts = shop.views().filterIsInstance<TextView>().map { it.text.toString() }
        // The error text must show in the shop; on failure the message lists the texts that were
        // there.
        assertTrue(texts.toString(), app.getString(R.string.something_went_wrong) in texts)
        idle(8)
        // Nothing was granted: the points are the same, there are no purchases, and the ad-block
        // mark stays GONE.
        assertEquals(points, researchPoints())
        assertTrue(purchases().isEmpty())
        assertEquals(View.GONE, shop.views().single { it.id == R.id.ad_block_purchased_mark }.visibility)
    }

    @Test
    fun theResearchPointsPopUpOffersNothingToBuyWithoutPlay() {
        val activity = launchGame()
        val points = researchPoints()
        // Shown with an empty arguments Bundle under the tag "cyvivo".
        val popUp = CyviVo().also { it.arguments = Bundle(); it.show(activity.supportFragmentManager, "cyvivo") }
        idle(8)
        // Every view with a click listener is clicked, so every offer in the pop-up is tried
        // without knowing its ids.
        popUp.views().forEach { if (it.hasOnClickListeners()) it.performClick() }
        idle(8)
        assertEquals(points, researchPoints())
        assertTrue(purchases().isEmpty())
    }

    private fun drawer(activity: FragmentActivity): NavigationView {
        activity.findViewById<View>(R.id.menu_button)!!.performClick()
        val root = activity.window.decorView
        // Frames are drawn into an offscreen bitmap the size of the decor view.
        val canvas = Canvas(Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888))
        repeat(20) { // the drawer slides in as it is drawn
            // Each round advances the main looper's clock by 50 ms and draws a frame, so 20 rounds
            // give 1000 ms of slide.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            root.draw(canvas)
        }
        val navigation = views(activity.window.decorView).filterIsInstance<NavigationView>().single()
        // The drawer must report its start side open before its menu is used.
        assertTrue(views(activity.window.decorView).filterIsInstance<DrawerLayout>().single().isDrawerOpen(GravityCompat.START))
        return navigation
    }

    private fun pick(activity: FragmentActivity, item: Int, dialog: Class<out DialogFragment>) {
        drawer(activity).menu.performIdentifierAction(item, 0)
        idle(8)
        // Each dialog is found with its class name as the tag and must be showing. It is then
        // dismissed and settled, so the next pick opens with nothing left over.
        val shown = activity.supportFragmentManager.findFragmentByTag(dialog.name) as DialogFragment
        assertTrue(shown.requireDialog().isShowing)
        shown.dismiss()
        idle(2)
    }

    @Test
    fun theDrawerEntriesOpenTheirDialogs() {
        val activity = launchGame()
        pick(activity, R.id.encyclopedia, EncyclopediaDialogFragment::class.java)
        pick(activity, R.id.faq, FaqDialogFragment::class.java)
        pick(activity, R.id.settings, SettingsFragment::class.java)
        pick(activity, R.id.premium, PremiumDialogFragment::class.java)
    }

    @Test
    fun shareStartsAChooserForTheStoreLink() {
        val activity = launchGame()
        drawer(activity).menu.performIdentifierAction(R.id.share, 0)
        // The share entry starts a chooser directly, not for a result, so it is read from the
        // plain started queue.
        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        // The shared text ends with "id=" and the app's package id, the form of the store link.
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT)!!.endsWith("id=" + app.packageName))
    }

    @Test
    fun contactStartsAnEmailWhereAMailAppIsInstalled() {
        val activity = launchGame()
        // A mail app is registered for a mailto: SENDTO intent, so the package manager finds one
        // to resolve it.
        val mail = ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "mail.app"; name = "mail.app.Compose" } }
        shadowOf(app.packageManager).addResolveInfoForIntent(Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:")), mail)
        drawer(activity).menu.performIdentifierAction(R.id.contact, 0)
        val email = shadowOf(activity).nextStartedActivity
        assertNotNull(email)
        assertEquals(Intent.ACTION_SENDTO, email.action)
        // The email is addressed to the bare "mailto:" and carries a non-blank body text.
        assertEquals("mailto:", email.dataString)
        assertFalse(email.getStringExtra(Intent.EXTRA_TEXT).isNullOrBlank())
    }
}
