/*
 * Plays the hint and crazy wheel flows by tapping the running game's views and checks the
 * inventory afterwards. A game start holds 3 research points and one wheel ticket. A hint costs
 * one point, or plays a rewarded ad when there are none. A spin spends the ticket and pays points.
 * The getters resolve through the current Koin context on every read, since each test starts a new
 * one.
 */
package com.example.app.ui

import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.roulette.CrazyWheelDialog
import app.roulette.WheelViewModel
import app.throttle.ItemCounter
import app.usecases.AppServiceHolderG
import com.example.app.Launcher.idle
import com.example.app.Launcher.launchGame
import com.example.app.Launcher.mainFragment
import com.soldalio.greatalchemy2.R
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import ui.trebuchet.Trebuchet

/** J5 (hints: the possible elements) and J8 (the crazy wheel) through the running app's views. */
@RunWith(RobolectricTestRunner::class)
class HintsAndWheelTest {
    private val inventory get() = GlobalContext.get().get<ItemCounter>()
    private val points get() = inventory.getCount(R.id.item_research_point)
    /**
     * getIdsOfOwnedElements suspends, so runBlocking waits for its result.
     */
    private val owned get() = runBlocking { GlobalContext.get().get<AppServiceHolderG>().appService.getIdsOfOwnedElements() }

    @After
    fun stop() = stopKoin()

    /** Taps the hint button, then the first possible element; returns that element's id. */
    private fun unlockFirstHint(activity: FragmentActivity): Int {
        activity.findViewById<View>(R.id.hint_button)!!.performClick()
        idle(8)
        // The hint button expands the top panel, which holds the possible-elements list.
        assertEquals(Trebuchet.State.EXPANDED_TOP, mainFragment(activity).panels.state)
        val list = activity.findViewById<ViewGroup>(R.id.possible_elements_list_container)!!.findViewById<RecyclerView>(R.id.recycler_view)!!
        // measure with unspecified specs, then a 1080×1920 layout, makes the RecyclerView bind its
        // rows; without that, findViewHolderForAdapterPosition returns null.
        list.measure(0, 0); list.layout(0, 0, 1080, 1920)
        // The id is read from the same first item that the tap below hits.
        val id = mainFragment(activity).discoveryManager.possibleElements.value!!.first().let { (it as app.reactions.ReactionItem.ElementItem).element.id }
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        idle(8)
        return id
    }

    @Test
    fun aHintPaidWithAResearchPointIsOwned() {
        val activity = launchGame()
        val id = unlockFirstHint(activity)
        // One of the 3 points was spent: 3 − 1 = 2.
        assertEquals(2, points)
        assertTrue(id in owned)
    }

    @Test
    fun aHintWithoutAResearchPointIsOwnedThroughTheRewardedAd() {
        val activity = launchGame()
        // Spending all 3 points sends the hint through the rewarded ad.
        inventory.consume(R.id.item_research_point, 3)
        val id = unlockFirstHint(activity)
        assertEquals(0, points)
        assertTrue(id in owned)
    }

    private fun spin(activity: FragmentActivity): CrazyWheelDialog {
        // The help button opens the crazy wheel dialog.
        activity.findViewById<View>(R.id.help_button)!!.performClick()
        idle(8)
        val dialog = activity.supportFragmentManager.findFragmentByTag(CrazyWheelDialog::class.java.name) as CrazyWheelDialog
        dialog.bindings.actionButton.performClick()
        // 40 steps give the spin time to finish and pay out.
        idle(40)
        return dialog
    }

    @Test
    fun aSpinSpendsTheTicketAndPaysResearchPoints() {
        val activity = launchGame()
        spin(activity)
        assertEquals(0, inventory.getCount(R.id.item_crazy_wheel_ticket))
        // The single ticket is spent, and 3 starting points plus a prize of 1 to 3 give 4 to 6.
        assertTrue(points.toString(), points in 4..6)
    }

    @Test
    fun withoutATicketTheWheelDoesNothing() {
        val activity = launchGame()
        // The ticket is used up before the spin, so the wheel has none to spend.
        inventory.consume(R.id.item_crazy_wheel_ticket)
        spin(activity)
        assertEquals(0, inventory.getCount(R.id.item_crazy_wheel_ticket))
        // Without a ticket the spin pays nothing, so the points stay at 3.
        assertEquals(3, points)
    }

    @Test
    fun theSpinAgainPlaysAnAdAndSpinsAgain() {
        val dialog = spin(launchGame())
        // After the first spin this press plays an ad, and the next one spins again.
        dialog.bindings.actionButton.performClick()
        idle(8)
        dialog.bindings.actionButton.performClick()
        idle(40)
        assertEquals(WheelViewModel.WheelState.CLAIM_PRIZE, dialog.viewModel.state.value)
        // Two prizes of 1 to 3 on top of 3 points give 5 (3 + 1 + 1) to 9 (3 + 3 + 3).
        assertTrue(points.toString(), points in 5..9)
    }
}
