/*
 * Plays combinations on the real game screen. Elements are put on the workspace by posting bus
 * events or by pushing onto the stack view model, then dragged onto one another through the
 * workspace page's touch handling. shown() reads element ids from the container's view tags and
 * onStack() finds a stack entry by id, so tests compare what is drawn with what the model holds. A
 * discovery is checked in the app service, in the saved JSON file and in the activity's counter.
 * Each test launches its own game, and Koin is stopped afterwards.
 */
package app.ui.main

import android.view.MotionEvent
import android.view.ViewGroup
import app.congratulation.CongratulationDialogFragment
import app.throttle.KeyedCounter
import app.ui.workspace.ElementSizeState
import com.example.app.Launcher.idle
import com.example.app.Launcher.launchGame
import com.example.app.Launcher.mainFragment
import com.example.app.eventbus.workspace.actions.AddBasicElements
import com.example.app.eventbus.workspace.actions.RemoveAllElements
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.gson.Gson
import java.io.File
import kotlinx.coroutines.runBlocking
import org.greenrobot.eventbus.EventBus
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog

/** J2: elements dropped on one another on the game screen's workspace. */
@RunWith(RobolectricTestRunner::class)
class CombineElementsTest {
    /**
     * The Robolectric application, used here for its filesDir.
     */
    private val app = RuntimeEnvironment.getApplication()

    @After
    fun stop() = stopKoin()

    /**
     * Reads ids in the container's child order. Each child's tag must be an ElementSizeState, or
     * the cast throws.
     */
    private fun MainFragment.shown(): List<Int> {
        val container = workspaceView.getView() as ViewGroup
        return (0 until container.childCount).map { (container.getChildAt(it).tag as ElementSizeState).elementId }
    }

    /**
     * first() throws when no stack entry has the id, so a missing element fails right here.
     */
    private fun MainFragment.onStack(id: Int) = stackViewModel.stack.first { it.elementId == id }

    /** The finger takes [dropped], drags it onto [target] and lets go, as the panels pass the touches on. */
    private fun MainFragment.drop(dropped: ElementSizeState, target: ElementSizeState) {
        val page = workspaceView
        fun touch(action: Int, x: Float, y: Float) = page.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0))
        // The drag works only if the page claims the down. Asserting it makes a refused gesture
        // fail here instead of silently producing no reaction.
        assertTrue(page.shouldIntercept(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, dropped.pos.x, dropped.pos.y, 0)))
        touch(MotionEvent.ACTION_DOWN, dropped.pos.x, dropped.pos.y)
        // One MOVE at the start point, then halfway, then at the target, so the element travels in
        // steps rather than jumping.
        touch(MotionEvent.ACTION_MOVE, dropped.pos.x, dropped.pos.y)
        touch(MotionEvent.ACTION_MOVE, (dropped.pos.x + target.pos.x) / 2, (dropped.pos.y + target.pos.y) / 2)
        touch(MotionEvent.ACTION_MOVE, target.pos.x, target.pos.y)
        touch(MotionEvent.ACTION_UP, target.pos.x, target.pos.y)
        // Lets the reaction and its view changes finish before the caller asserts.
        idle(4)
    }

    /**
     * The service call suspends, so it is wrapped in runBlocking.
     */
    private fun isDiscovered(fragment: MainFragment, reaction: Int) =
        runBlocking { fragment.sharedElementStore.value.appService.isReactionDiscovered(reaction) }

    @Test
    fun aPairAmongTheBasicRowReactsAndTheDiscoveryReachesTheActivity() {
        val fragment = mainFragment(launchGame())
        EventBus.getDefault().post(AddBasicElements(300f, 300f))
        idle(4)
        // AddBasicElements lays out four elements in this order: air, earth, water, fire.
        assertEquals(listOf(120, 368, 1, 103), fragment.shown())

        // water (1) onto air (120): no recipe, both stay
        fragment.drop(fragment.onStack(1), fragment.onStack(120))
        // The stack order is unchanged, so a pair with no recipe neither removes nor reorders
        // anything.
        assertEquals(listOf(120, 368, 1, 103), fragment.stackViewModel.stack.map { it.elementId })
        assertEquals(4, fragment.shown().size)

        // water onto earth (368), neither last on the workspace: mud (4)
        assertFalse(isDiscovered(fragment, 3))
        fragment.drop(fragment.onStack(1), fragment.onStack(368))
        // Both dropped elements leave and mud is appended after the untouched air and fire.
        assertEquals(listOf(120, 103, 4), fragment.stackViewModel.stack.map { it.elementId })
        assertEquals(listOf(120, 103, 4), fragment.shown())
        assertTrue(isDiscovered(fragment, 3))
        // The discovery is also written to discovered_reaction.json in the app's files dir, as a
        // JSON array of reaction ids.
        assertTrue(3 in Gson().fromJson(File(app.filesDir, "discovered_reaction.json").readText(), Array<Int>::class.java))
        // the activity heard of it: the discovering step is counted
        assertEquals(1, GlobalContext.get().get<KeyedCounter>().counts[-1]!!["discoveryStep_0"])
    }

    @Test
    fun everyElementIsReachedWithThePremiumPopUpAtThe25thAndOneCongratulation() {
        val activity = launchGame()
        val fragment = mainFragment(activity)
        val service = fragment.sharedElementStore.value.appService
        val reactions = runBlocking { service.reactionRepository.getItems() }
        val total = runBlocking { service.elementRepository.getItems().size }
        val owned = { runBlocking { service.getCountOfOwnedElements() } }
        val congratulations = { activity.supportFragmentManager.findFragmentByTag(CongratulationDialogFragment::class.java.name) }
        var popUpAt = 0

        // each reaction in the data's order, its substrates put on the workspace and dropped on one another
        for (reaction in reactions) {
            val before = owned()
            EventBus.getDefault().post(RemoveAllElements())
            // Each substrate is repeated quantity times, so an element combined with itself
            // (quantity 2) still yields two ids, for example air with air. Destructuring takes the
            // first two.
            val (first, second) = reaction.substrates.flatMap { s -> List(s.quantity) { s.elementId } }
            // The two elements are placed 400 px apart on one row, so they start separate.
            fragment.stackViewModel.pushElement(first, 200f, 400f)
            fragment.stackViewModel.pushElement(second, 600f, 400f)
            idle(2)
            // The target is the last stack entry, the second one pushed. When both ids are equal,
            // onStack(second) would find the first entry instead.
            fragment.drop(fragment.onStack(first), fragment.stackViewModel.stack.last())
            assertTrue(isDiscovered(fragment, reaction.id))
            // The first time a BottomSheetDialog is the latest dialog, the owned count at that
            // moment is kept as the point where the pop-up appeared.
            if (popUpAt == 0 && ShadowDialog.getLatestDialog() is BottomSheetDialog) popUpAt = owned()
            if (owned() < total) assertNull(congratulations())
            if (before == total) {
                // a new recipe once everything is owned: no second congratulation
                assertFalse(congratulations()?.isAdded ?: false)
            }
            // Only the reaction that completes the collection opens the congratulation. It is
            // dismissed so that later rounds see it gone.
            if (owned() == total && before < total) {
                assertTrue(congratulations()!!.isAdded)
                (congratulations() as CongratulationDialogFragment).dismiss()
                idle(2)
            }
        }
        // There are 30 elements in the assets; the pop-up came when the 25th was owned.
        assertEquals(30, total)
        assertEquals(total, owned())
        assertEquals(25, popUpAt)
    }

    @Test
    fun aSecondRemovalWhileTheFirstElementShrinksTakesTheRightView() {
        val fragment = mainFragment(launchGame())
        EventBus.getDefault().post(AddBasicElements(300f, 300f))
        idle(4)
        // air, then water leave the workspace (as a drop on a tab does), the second within the first's 150 ms
        listOf(0, 1).forEach {
            fragment.stackViewModel.stack.removeAt(it)
            // Assigning the list again notifies observers each time, so the view sees two separate
            // removals.
            fragment.stackViewModel.stackLive.value = fragment.stackViewModel.stack
        }
        idle(2)
        assertEquals(listOf(368, 103), fragment.shown())
        val container = fragment.workspaceView.getView() as ViewGroup
        // Both remaining views are at scale 1, so the shrink went to the removed views and not to
        // the survivors.
        assertEquals(listOf(1f, 1f), (0 until container.childCount).map { container.getChildAt(it).scaleX })
    }
}
