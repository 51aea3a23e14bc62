/*
 * Posts each EventBus request MainActivity listens for and checks that the right dialog fragment
 * shows with content. show() posts the request and finds the fragment by its class name as tag. It
 * then flattens the dialog's views so the checks can count list items, read texts or look for a
 * view. The element-info test first marks one reaction discovered through the app service, so the
 * dialog has a recipe to show.
 */
package com.example.app.ui

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.faq.FaqDialogFragment
import app.premium.PremiumDialogFragment
import app.roulette.CrazyWheelDialog
import app.settings.SettingsFragment
import app.ui.encyclopedia.EncyclopediaDialogFragment
import app.usecases.AppServiceHolderG
import com.example.app.Launcher.idle
import com.example.app.Launcher.launchGame
import com.example.app.eventbus.RequestShowCrazyWheelDialog
import com.example.app.eventbus.RequestShowElementInfoDialog
import com.example.app.eventbus.RequestShowEncyclopedia
import com.example.app.eventbus.RequestShowFAQ
import com.example.app.eventbus.RequestShowPremiumDialog
import com.example.app.eventbus.RequestShowSettingsDialog
import com.example.app.widget.RouletteWheelView
import com.soldalio.greatalchemy2.R
import kotlinx.coroutines.runBlocking
import org.greenrobot.eventbus.EventBus
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import ui.dialogs.ElementInfoDialog

/** The dialogs MainActivity shows on EventBus requests, started as the launcher does (see GameStartTest). */
@RunWith(RobolectricTestRunner::class)
class DialogRequestsTest {

    @After
    fun stop() = stopKoin()

    /** Posts the request, runs the looper and returns every view of the dialog it showed. */
    private fun show(request: Any, dialogClass: Class<out DialogFragment>, activity: FragmentActivity = launchGame()): List<View> {
        EventBus.getDefault().post(request)
        idle(8)
        // Dialogs are added under their class name as tag; the cast fails if nothing was added.
        val dialog = activity.supportFragmentManager.findFragmentByTag(dialogClass.name) as DialogFragment
        assertTrue(dialog.requireDialog().isShowing)
        // Taking the views from the dialog window's decor view covers everything the dialog draws.
        return views(dialog.requireDialog().window!!.decorView)
    }

    /**
     * Lists the view first, then its children depth-first, so every view in the tree appears once.
     */
    private fun views(view: View): List<View> =
        listOf(view) + ((view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { views(group.getChildAt(it)) } } ?: emptyList())

    /**
     * A RecyclerView with no adapter counts as 0 items.
     */
    private fun List<View>.listSizes() = filterIsInstance<RecyclerView>().map { it.adapter?.itemCount ?: 0 }

    /**
     * True if at least one list has an item.
     */
    private fun List<View>.listsItems() = listSizes().any { it > 0 }

    /**
     * Gives the text of every TextView, including buttons, which are TextViews.
     */
    private fun List<View>.texts() = filterIsInstance<TextView>().map { it.text.toString() }

    @Test
    fun theFaqListsItsEntries() {
        assertTrue(show(RequestShowFAQ(), FaqDialogFragment::class.java).listsItems())
    }

    @Test
    fun theEncyclopediaListsEveryElement() {
        val views = show(RequestShowEncyclopedia(), EncyclopediaDialogFragment::class.java)
        val elements = GlobalContext.get().get<AppServiceHolderG>().appService.elementRepository.getItems()
        // Some list must be as long as the element repository; the message shows every list size
        // when none is.
        assertTrue(views.listSizes().toString(), elements.size in views.listSizes())
    }

    @Test
    fun theSettingsListTheirPreferences() {
        assertTrue(show(RequestShowSettingsDialog(), SettingsFragment::class.java).listsItems())
    }

    @Test
    fun thePremiumDialogShowsItsOfferAndTrialButton() {
        // single() fails unless exactly one view has the trial button's id.
        val trial = show(RequestShowPremiumDialog(), PremiumDialogFragment::class.java).single { it.id == R.id.start_free_trial } as TextView
        // isShown also requires every ancestor to be visible.
        assertTrue(trial.isShown && trial.text.isNotBlank())
    }

    @Test
    fun theCrazyWheelShowsTheWheel() {
        assertTrue(show(RequestShowCrazyWheelDialog(), CrazyWheelDialog::class.java).any { it is RouletteWheelView && it.isShown })
    }

    @Test
    fun theElementInfoShowsTheNameAndADiscoveredRecipe() {
        val activity = launchGame()
        val service = GlobalContext.get().get<AppServiceHolderG>().appService
        // The first reaction is marked discovered, so its product gets a recipe to show.
        val reaction = service.reactionRepository.getItems().first()
        // setDiscoveredReactions suspends, so runBlocking waits for it before the dialog opens.
        runBlocking { service.setDiscoveredReactions(setOf(reaction.id)) }
        // The dialog is opened for that reaction's first product.
        val product = service.elementRepository[reaction.products.first().elementId]!!
        val texts = show(RequestShowElementInfoDialog(product.id), ElementInfoDialog::class.java, activity).texts()
        assertTrue(texts.toString(), product.name in texts)
        // The recipe line contains " = " and names the product.
        assertTrue(texts.toString(), texts.any { " = " in it && product.name in it })
    }
}
