/*
 * Drives the real game screen under Robolectric. Each test launches the game, takes its
 * MainFragment and reaches views through the catalog root, the notification center root or the
 * panels. It then calls idle() so posted work settles before asserting. The getters catalog, list,
 * items, names and headers are re-read on every access, so each assertion sees the adapter's
 * current list rather than one captured before the action. Koin is stopped after each test so the
 * next launch can start a fresh container.
 */
package app.ui.main

import android.graphics.Rect
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.ui.scroll.SwipeablePage
import app.elements.ElementListAdapter
import app.model.Element as CatalogItem
import com.example.app.Launcher.idle
import com.example.app.Launcher.launchGame
import com.example.app.Launcher.mainFragment
import com.example.app.Launcher.texts
import com.example.app.eventbus.workspace.actions.AddBasicElements
import com.soldalio.greatalchemy2.R
import org.greenrobot.eventbus.EventBus
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import ui.trebuchet.Trebuchet
import workspace.OverlayView

/**
 * J3 and J4 through the running game screen: the catalog's search, toggles and tap-out; the top panel
 * and its carousel; the panels' touch routing and the overlay's tabs.
 */
@RunWith(RobolectricTestRunner::class)
class CatalogAndTopPanelTest {
    /**
     * Replaced before every test by start(), so no screen state carries over from one test to the
     * next.
     */
    private lateinit var fragment: MainFragment

    @Before
    fun start() {
        fragment = mainFragment(launchGame())
    }

    @After
    fun stop() = stopKoin()

    /**
     * Asserted non-null here, so a catalog without a root fails at this lookup rather than at a
     * later one.
     */
    private val catalog get() = fragment.elementsCatalogView.rootView!!
    private val list get() = catalog.findViewById<RecyclerView>(R.id.recycler_view)!!
    /**
     * toList copies the adapter's elements, so the filters in the getters below all work on one
     * list taken at the moment of the call.
     */
    private val items get() = (list.adapter as ElementListAdapter).elements.toList()
    /**
     * Wrapped entries carry the elements shown in the list; Named entries, read by headers, carry
     * section titles.
     */
    private val names get() = items.filterIsInstance<CatalogItem.Wrapped>().map { it.element.name }
    private val headers get() = items.filterIsInstance<CatalogItem.Named>().map { it.name }

    /**
     * Measures exactly and lays out at 1000 by 1000 px so a RecyclerView gets bounds and creates
     * its rows. Without this, childCount would be 0 and no row could be found or clicked.
     */
    private fun layOut(view: View) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY))
        view.layout(0, 0, 1000, 1000)
    }

    @Test
    fun typingInTheSearchViewFiltersTheList() {
        // Water and Fire are both present before filtering, so the checks below show that the
        // filter removed entries rather than that they were never there.
        assertTrue(names.containsAll(listOf("Water", "Fire")))
        catalog.findViewById<EditText>(R.id.filter_view)!!.setText("wat")
        // The filter applies after the text change, so idle() lets it reach the adapter before
        // names is read again.
        idle()
        assertTrue("Water" in names)
        // Case is ignored: "wat" matches "Water" with its capital W.
        assertTrue(names.all { it.contains("wat", ignoreCase = true) })
    }

    @Test
    fun theLayoutModeButtonGroupsTheElementsByLetter() {
        // No single-character header exists before the click, so the letters found afterwards come
        // from the button.
        assertTrue(headers.none { it.length == 1 })
        catalog.findViewById<View>(R.id.change_layout_mode_button)!!.performClick()
        idle()
        // A, E, F and W are the initials of Air, Earth, Fire and Water.
        assertTrue(headers.containsAll(listOf("A", "E", "F", "W")))
        // The mode is also held in the view model's subject, not only reflected in the list.
        assertEquals(true, fragment.catalogViewModel.groupingSubject.value)
    }

    @Test
    fun theHideUselessToggleKeepsOnlyUsefulElements() {
        catalog.findViewById<View>(R.id.hide_useless_elements_toggle)!!.performClick()
        idle()
        assertEquals(true, fragment.catalogViewModel.hideUselessSubject.value)
        // The useful ids come straight from the app service, as a reference independent of the
        // list the toggle produced. runBlocking is needed because the call suspends.
        val useful = kotlinx.coroutines.runBlocking { fragment.catalogViewModel.getIdsOfUsefulElements.appService.getIdsOfUsefulElements() }
        // Only entries after the first Empty separator are checked. The entries above it form a
        // separate list that this test does not constrain.
        assertTrue(items.dropWhile { it !is CatalogItem.Empty }.filterIsInstance<CatalogItem.Wrapped>().all { it.element.id in useful })
    }

    @Test
    fun aTappedElementGoesOntoTheWorkspace() {
        // Element 1 is water. It starts off the workspace stack, so the later any() proves that
        // the tap added it.
        assertTrue(fragment.stackViewModel.stack.none { it.elementId == 1 })
        // Lays out the list so its rows exist as children to search.
        layOut(list)
        // Takes the first laid-out row whose texts include Water; first() throws if no visible row
        // has it.
        val water = (0 until list.childCount).map { list.getChildAt(it) }.first { "Water" in texts(it) }
        water.performClick()
        idle()
        assertTrue(fragment.stackViewModel.stack.any { it.elementId == 1 })
    }

    @Test
    fun theTopPanelShowsTheResearchPointsAndTheNewDiscovery() {
        // Cast to the concrete view to reach its rootView and the label inside it.
        val center = fragment.notificationCenter as app.notification.NotificationCenterView
        // A fresh game shows 3 on the amount label.
        assertEquals("3", center.rootView!!.findViewById<TextView>(R.id.amount_label)!!.text.toString())
        // Puts the basic elements on the workspace around (300, 300) so that water and fire are
        // there to combine.
        EventBus.getDefault().post(AddBasicElements(300f, 300f))
        idle()
        val water = fragment.stackViewModel.stack.first { it.elementId == 1 }
        val fire = fragment.stackViewModel.stack.first { it.elementId == 103 }
        val page = fragment.workspaceView
        // Every touch keeps water's y, so the drag runs horizontally from water to fire.
        fun touch(action: Int, x: Float) = page.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, water.pos.y, 0))
        // shouldIntercept is asked on the down first, as the panels do before passing a gesture on
        // to the page.
        page.shouldIntercept(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, water.pos.x, water.pos.y, 0))
        // The first event is a DOWN at water and the rest are MOVEs: once more at water, then
        // halfway, then at fire. The UP at fire below is the drop.
        listOf(water.pos.x, water.pos.x, (water.pos.x + fire.pos.x) / 2, fire.pos.x).forEachIndexed { i, x ->
            touch(if (i == 0) MotionEvent.ACTION_DOWN else MotionEvent.ACTION_MOVE, x)
        }
        touch(MotionEvent.ACTION_UP, fire.pos.x)
        idle()
        // The newest discovery is expected as the first child of the recently discovered
        // container.
        val recent = center.rootView!!.findViewById<ViewGroup>(R.id.recently_discovered_elements_container)!!.getChildAt(0)
        // Sized like the catalog rows before its texts are read.
        layOut(recent)
        // Water with fire gives steam, which the panel must now show.
        assertTrue("Steam" in texts(recent))
    }

    /**
     * Re-found through the notification center's root on each access.
     */
    private val banner get() = fragment.notificationCenter.rootView!!.findViewById<ViewGroup>(R.id.app_promotion_banner_container)!!
    private val carousel get() = banner.findViewById<ViewPager2>(R.id.view_pager)!!

    @Test
    fun theCarouselMovesOnACardAtEachTickOnceTheTopPanelIsOpen() {
        // Recorded before opening, because the tick count is checked relative to the carousel's
        // starting card.
        val start = carousel.currentItem
        fragment.panels.expandTop(false)
        // ticks at once and every 4 s: three in the next 10 s
        idle()
        assertEquals(Trebuchet.State.EXPANDED_TOP, fragment.panels.state)
        // start + 3 because ticks fall at 0, 4 and 8 s. A tick at 12 s would lie beyond the time
        // idle() advances.
        assertEquals(start + 3, carousel.currentItem)
    }

    @Test
    fun theIndicatorGoesBackToTheFirstDotPastTheMiddleOfTheThirdCard() {
        // Jumps to the third card (index 2) without smooth scrolling, then idles so the page
        // settles.
        carousel.setCurrentItem(2, false)
        idle(2)
        carousel.beginFakeDrag()
        // A negative offset drags toward the next card: 0.6 of the width moves past the middle of
        // the third card.
        carousel.fakeDragBy(-carousel.width * 0.6f)
        idle(2)
        // The first dot at full alpha means the indicator has wrapped back to it.
        assertEquals(1f, banner.findViewById<ViewGroup>(R.id.indicator)!!.getChildAt(0).alpha)
        // Ends the fake drag so the pager is not left in a drag state.
        carousel.endFakeDrag()
    }

    @Test
    fun aCancelledGestureOnTheCatalogLeavesNoDirectionToTheNext() {
        fragment.panels.expandBottom(false)
        idle(8)
        assertEquals(Trebuchet.State.EXPANDED_BOTTOM, fragment.panels.state)
        // a page that takes each gesture and cannot scroll: an upward swipe belongs to the pager
        val got = mutableListOf<Int>()
        // The replacement page records every event it receives in got instead of acting on it, and
        // claims every gesture while refusing to scroll.
        fragment.panels.bottomPage.page = object : SwipeablePage {
            override fun shouldIntercept(event: MotionEvent) = true
            override fun dispatchTouchEvent(event: MotionEvent) { got += event.actionMasked }
            override fun canScroll(direction: Int) = false
        }
        // Touches enter through the fragment's touch area, the same entry point as a finger, so
        // the panels' routing decides who receives them.
        val area = fragment.requireView().findViewById<View>(R.id.touch_area)!!
        fun touch(action: Int, x: Float, y: Float) = area.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0))
        // a sideways gesture that the system cancels, then an upward swipe
        listOf(MotionEvent.ACTION_DOWN to 100f, MotionEvent.ACTION_MOVE to 200f, MotionEvent.ACTION_CANCEL to 200f).forEach { (a, x) -> touch(a, x, 200f) }
        // Events from the cancelled gesture are discarded, so only what the second gesture
        // delivers is checked.
        got.clear()
        // The second gesture moves only along y, from 300 up to 150: an upward swipe.
        listOf(MotionEvent.ACTION_DOWN to 300f, MotionEvent.ACTION_MOVE to 150f, MotionEvent.ACTION_UP to 150f).forEach { (a, y) -> touch(a, 100f, y) }
        // No event reaches the page; the upward swipe goes to the pager. This holds only if the
        // cancelled sideways gesture left no direction behind.
        assertEquals(emptyList<Int>(), got)
    }

    @Test
    fun checkingBothTabsLeavesTheCallersRectangleAsItWas() {
        val overlay = fragment.workspaceOverlay as OverlayView
        // A rectangle reaching 5000 px on every side overlaps both tabs wherever they sit.
        val rect = Rect(-5000, -5000, 5000, 5000)
        assertTrue(overlay.hitsLeftTab(rect))
        assertTrue(overlay.hitsRightTab(rect))
        // The rect must still equal a fresh copy: neither check may change the rect it is given,
        // as Rect.intersect would change its receiver.
        assertEquals(Rect(-5000, -5000, 5000, 5000), rect)
        // A rect lying entirely at negative coordinates, above and left of the overlay, misses the
        // left tab.
        assertFalse(overlay.hitsLeftTab(Rect(-20, -20, -10, -10)))
    }
}
