package com.example.app.ui

import android.content.ContentProvider
import android.content.pm.PackageManager
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.roulette.CrazyWheelDialog
import app.throttle.ItemCounter
import app.ui.main.MainFragment
import app.usecases.AppServiceHolderG
import com.soldalio.greatalchemy2.R
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import ui.trebuchet.Trebuchet
import java.time.Duration

/** J5 (hints: the possible elements) and J8 (the crazy wheel) through the running app's views. */
@RunWith(RobolectricTestRunner::class)
class HintsAndWheelTest {
    private val app = RuntimeEnvironment.getApplication()
    private val inventory get() = GlobalContext.get().get<ItemCounter>()
    private val points get() = inventory.getCount(R.id.item_research_point)
    private val owned get() = runBlocking { GlobalContext.get().get<AppServiceHolderG>().appService.getIdsOfOwnedElements() }

    @After
    fun stop() = stopKoin()

    private fun idle(times: Int) = repeat(times) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250))
        Thread.sleep(25)
    }

    private fun launch(): FragmentActivity {
        val info = app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PROVIDERS)
        for (provider in info.providers.orEmpty()) {
            Robolectric.setupContentProvider(Class.forName(provider.name).asSubclass(ContentProvider::class.java), provider.authority)
        }
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        val activity = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        idle(40)
        return activity
    }

    private fun mainFragment(activity: FragmentActivity) = activity.supportFragmentManager.fragments
        .flatMap { it.childFragmentManager.fragments }.filterIsInstance<MainFragment>().single()

    /** Taps the hint button, then the first possible element; returns that element's id. */
    private fun unlockFirstHint(activity: FragmentActivity): Int {
        activity.findViewById<View>(R.id.hint_button)!!.performClick()
        idle(8)
        assertEquals(Trebuchet.State.EXPANDED_TOP, mainFragment(activity).panels.state)
        val list = activity.findViewById<ViewGroup>(R.id.possible_elements_list_container)!!.findViewById<RecyclerView>(R.id.recycler_view)!!
        list.measure(0, 0); list.layout(0, 0, 1080, 1920)
        val id = mainFragment(activity).discoveryManager.possibleElements.value!!.first().let { (it as app.reactions.ReactionItem.ElementItem).element.id }
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        idle(8)
        return id
    }

    @Test
    fun aHintPaidWithAResearchPointIsOwned() {
        val activity = launch()
        val id = unlockFirstHint(activity)
        assertEquals(2, points)
        assertTrue(id in owned)
    }

    @Test
    fun aHintWithoutAResearchPointIsRefused() {
        val activity = launch()
        inventory.consume(R.id.item_research_point, 3)
        val id = unlockFirstHint(activity)
        assertEquals(0, points)
        assertFalse(id in owned)
    }

    private fun spin(activity: FragmentActivity): CrazyWheelDialog {
        activity.findViewById<View>(R.id.help_button)!!.performClick()
        idle(8)
        val dialog = activity.supportFragmentManager.findFragmentByTag(CrazyWheelDialog::class.java.name) as CrazyWheelDialog
        dialog.bindings.actionButton.performClick()
        idle(40)
        return dialog
    }

    @Test
    fun aSpinSpendsTheTicketAndPaysResearchPoints() {
        val activity = launch()
        spin(activity)
        assertEquals(0, inventory.getCount(R.id.item_crazy_wheel_ticket))
        assertTrue(points.toString(), points in 4..6)
    }

    @Test
    fun withoutATicketTheWheelDoesNothing() {
        val activity = launch()
        inventory.consume(R.id.item_crazy_wheel_ticket)
        spin(activity)
        assertEquals(0, inventory.getCount(R.id.item_crazy_wheel_ticket))
        assertEquals(3, points)
    }
}
