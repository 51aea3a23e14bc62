/*
 * Stacks a header page beneath a three-item ViewPager2 (top, middle, bottom) and sends every touch
 * on the touch area either to a page or to the pager. The pager's scroll-state callback sets state
 * and notifies listeners, and state then decides which page may claim a gesture. A touch tracker
 * fixes one swipe direction per gesture, and flags decide at ACTION_DOWN who owns that gesture.
 * All of these are cleared on ACTION_UP or ACTION_CANCEL. expandTop, collapse and expandBottom
 * move the pager to items 0, 1 and 2, either over animationDuration or with ViewPager2's own
 * scroll.
 */
package ui.trebuchet

import android.annotation.SuppressLint
import android.util.Log
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import databinding.LayoutTrebuchetBinding
import errors.PageStateException
import kotlin.math.abs
import mvc.ObservableBase
import pages.InflatedPageView
import pages.PageView
import app.ui.scroll.ScrollablePage
import app.ui.scroll.SwipeablePage
import paging.PagingTouchTracker

/**
 * The touch listener consumes events without calling performClick, which is what this lint check
 * reports.
 */
@SuppressLint("ClickableViewAccessibility")
class TrebuchetLayout internal constructor(inflater: LayoutInflater, parent: ViewGroup) :
    ObservableBase<Trebuchet.Listener>(),
    Trebuchet {

    /**
     * The layout is inflated without attaching it to parent; init exposes it as root.
     */
    private val binding: LayoutTrebuchetBinding = LayoutTrebuchetBinding.inflate(inflater, parent, false)

    /**
     * Three pages: index 0 is the top page, 1 is the middle (collapsed) page and 2 is the bottom
     * page.
     */
    private val pagerAdapter = TrebuchetAdapter(inflater, parent, 3)

    /**
     * Starts as COLLAPSED to match the middle item selected in init; only the pager callback
     * changes it afterwards.
     */
    override var state = Trebuchet.State.COLLAPSED
        private set

    private val transition = SmoothScroller()

    /**
     * Used only when a move is requested with animate = true; setDuration replaces it.
     */
    private var animationDuration = 600L

    private val headerPage: PageView

    override val headerView: PageView
        get() = headerPage

    init {
        root = binding.root

        headerPage = InflatedPageView(inflater, binding.root)

        // Index 0 makes the header the first child, so the pager and any later siblings draw over
        // it.
        binding.root.addView(headerPage.view, 0)

        // From the middle item a limit of 2 reaches both ends, so all three pages stay created
        // whichever item is current.
        binding.viewPager.offscreenPageLimit = 2
        binding.viewPager.adapter = pagerAdapter

        val callback: ViewPager2.OnPageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
            override fun onPageScrollStateChanged(state: Int) {
                val newState = when (state) {
                    ViewPager2.SCROLL_STATE_IDLE -> {
                        // With no pages there is no current item to map, so the state stays as it
                        // was and listeners are not told.
                        if (pagerAdapter.pageCount <= 0) {
                            return
                        }

                        // The resting item gives the resting state: 0 is top expanded, 1
                        // collapsed, 2 bottom expanded.
                        when (binding.viewPager.currentItem) {
                            0 -> Trebuchet.State.EXPANDED_TOP
                            1 -> Trebuchet.State.COLLAPSED
                            2 -> Trebuchet.State.EXPANDED_BOTTOM
                            else -> throw PageStateException("trebuchet was implemented to for two pages. " +
                                    "currentItem=${binding.viewPager.currentItem}")
                        }
                    }

                    ViewPager2.SCROLL_STATE_DRAGGING -> Trebuchet.State.DRAGGING
                    ViewPager2.SCROLL_STATE_SETTLING -> Trebuchet.State.SETTLING
                    else -> throw IllegalArgumentException("unknown state: $state")
                }

                // The state is stored before listeners run, so a listener reading state sees the
                // new value.
                this@TrebuchetLayout.state = newState

                listeners.forEach { it.onStateChanged(newState) }
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                // positionOffset is the fraction toward the next item, e.g. position 0 with offset
                // 0.5 is halfway between the top page and the middle one.
                listeners.forEach { it.onPageScrolled(position, positionOffset) }
            }

            override fun onPageSelected(position: Int) {
            }
        }

        binding.viewPager.registerOnPageChangeCallback(callback)

        // The pager starts on the middle item without animation, matching the initial COLLAPSED
        // state.
        binding.viewPager.setCurrentItem(1, false)

        // Disable the over-scroll effect of the pager's inner RecyclerView if possible
        if (binding.viewPager.childCount > 0 && binding.viewPager.getChildAt(0) is RecyclerView) {
            binding.viewPager.getChildAt(0).overScrollMode = RecyclerView.OVER_SCROLL_NEVER
        }
    }

    private val scrollAxisDetector = PagingTouchTracker(context, object : PagingTouchTracker.SwipeListener {
        override fun onSwipe(swipeDirection: PagingTouchTracker.SwipeDirection) {
            // The first report wins, even NONE; later reports in the same gesture are ignored
            // until ACTION_UP or ACTION_CANCEL clears direction.
            if (direction == null) {
                direction = swipeDirection
            }
        }
    })

    /**
     * Stays null until the tracker reports for the current gesture; while it is null, page routing
     * sends events to the pager.
     */
    private var direction: PagingTouchTracker.SwipeDirection? = null
    /**
     * Per-gesture routing flags, decided on ACTION_DOWN and cleared on ACTION_UP or ACTION_CANCEL.
     */
    private var collapsedTouched = false
    /**
     * Whether the bottom page could scroll in direction -1 when a TOP swipe began on it.
     */
    private var bottomTouched = false
    /**
     * Whether the top page could scroll in direction 1 when a RIGHT swipe began on it.
     */
    private var expandedTouched = false
    /**
     * The shouldIntercept result taken at ACTION_DOWN; both expanded states use it.
     */
    private var topTouched = false
    /**
     * Makes sure the first event a page receives is rewritten as ACTION_DOWN only once per
     * gesture.
     */
    private var downDispatched = false

    init {
        // Each event first updates the tracker, then goes to a target chosen by state, and after
        // that the gesture flags are cleared if the gesture ended.
        binding.touchArea.setOnTouchListener { _, event ->
            // Detect the axis and direction of the current swipe
            val tracker = scrollAxisDetector
            val none = PagingTouchTracker.SwipeDirection.NONE
            // ACTION_MASK strips the pointer-index bits, so pointer events match their plain
            // action codes.
            when (event.action and MotionEvent.ACTION_MASK) {
                MotionEvent.ACTION_DOWN -> {
                    tracker.downX = event.x
                    tracker.lastX = tracker.downX
                    tracker.lastY = event.y
                    tracker.activePointerId = event.getPointerId(0)
                }

                MotionEvent.ACTION_MOVE -> {
                    // Detection runs only until a direction is found; once one is set, moves no
                    // longer touch the tracker.
                    if (tracker.currentDirection == none) {
                        val pointerIndex = event.findPointerIndex(tracker.activePointerId)
                        // The active pointer is no longer in this event, so tracking is reset and
                        // NONE is reported.
                        if (pointerIndex == -1) {
                            tracker.activePointerId = -1
                            tracker.currentDirection = none
                            tracker.listener.onSwipe(none)
                        } else {
                            val x = event.getX(pointerIndex)
                            // lastX has not moved since the down, so dx and dy are the total
                            // travel from the start of the gesture.
                            val dx = x - tracker.lastX
                            val y = event.getY(pointerIndex)
                            val dy = y - tracker.lastY
                            Log.v("ScrollAxisGD", "Moved x to $x,$y diff=$dx,$dy")
                            // An axis wins once its travel passes the slop and exceeds the other
                            // axis, e.g. slop 8, dx 12, dy 5 gives RIGHT.
                            if (abs(dx) > tracker.touchSlop && abs(dx) > abs(dy)) {
                                Log.v("ScrollAxisGD", "Starting drag horizontally!")
                                val swipe = if (dx > 0f) {
                                    PagingTouchTracker.SwipeDirection.RIGHT
                                } else {
                                    PagingTouchTracker.SwipeDirection.LEFT
                                }
                                tracker.currentDirection = swipe
                                tracker.listener.onSwipe(swipe)
                                // lastX is clamped to one slop past downX on the side the finger
                                // went, e.g. downX 100, slop 8, x 115 gives 108.
                                tracker.lastX = if (x - tracker.downX > 0f) {
                                    tracker.downX + tracker.touchSlop
                                } else {
                                    tracker.downX - tracker.touchSlop
                                }
                                tracker.lastY = y
                            } else if (abs(dy) > tracker.touchSlop && abs(dy) > abs(dx)) {
                                Log.v("ScrollAxisGD", "Starting drag vertically!")
                                val swipe = if (dy > 0f) {
                                    PagingTouchTracker.SwipeDirection.BOTTOM
                                } else {
                                    PagingTouchTracker.SwipeDirection.TOP
                                }
                                tracker.currentDirection = swipe
                                tracker.listener.onSwipe(swipe)
                                // The vertical branch also sets lastX from the horizontal offset,
                                // exactly as the horizontal branch does.
                                tracker.lastX = if (x - tracker.downX > 0f) {
                                    tracker.downX + tracker.touchSlop
                                } else {
                                    tracker.downX - tracker.touchSlop
                                }
                                tracker.lastY = y
                            }
                        }
                    }
                }

                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    // Nothing is reset or reported if no direction was found during the gesture.
                    if (tracker.currentDirection != none) {
                        tracker.activePointerId = -1
                        tracker.currentDirection = none
                        tracker.listener.onSwipe(none)
                    }
                }

                // The new pointer becomes the active one, and tracking restarts from where it
                // touched.
                MotionEvent.ACTION_POINTER_DOWN -> {
                    val actionIndex = event.actionIndex
                    tracker.lastX = event.getX(actionIndex)
                    tracker.lastY = event.getY(actionIndex)
                    tracker.activePointerId = event.getPointerId(actionIndex)
                }

                MotionEvent.ACTION_POINTER_UP -> {
                    val actionIndex = event.actionIndex
                    // If the lifted pointer was the active one, tracking moves to index 1 when
                    // index 0 lifted, and otherwise to index 0.
                    if (event.getPointerId(actionIndex) == tracker.activePointerId) {
                        // The active pointer went up, continue with another one
                        val newIndex = if (actionIndex == 0) 1 else 0
                        tracker.lastX = event.getX(newIndex)
                        tracker.activePointerId = event.getPointerId(newIndex)
                    }
                    // Whichever pointer is active afterwards, lastX and lastY are reread from its
                    // position in this event.
                    tracker.lastX = event.getX(event.findPointerIndex(tracker.activePointerId))
                    tracker.lastY = event.getY(event.findPointerIndex(tracker.activePointerId))
                }
            }

            // Pages can claim a gesture only in the three resting states; while DRAGGING or
            // SETTLING every event goes to the pager.
            when (state) {
                Trebuchet.State.EXPANDED_TOP -> {
                    val page = pagerAdapter.pages[0].page
                    if (page is SwipeablePage) {
                        // Ownership is decided once, at the down; the result then holds for the
                        // whole gesture.
                        if (event.actionMasked == MotionEvent.ACTION_DOWN) {
                            topTouched = page.shouldIntercept(event)
                        }
                        if (topTouched) {
                            // Until a direction is known, events go to the pager.
                            if (direction != null) {
                                // The page only gets the gesture once a direction is known, so start it there
                                if (!downDispatched) {
                                    // The event is rewritten in place, so the page's first event
                                    // is a down, and the branches below see it as ACTION_DOWN.
                                    event.setAction(MotionEvent.ACTION_DOWN)
                                    downDispatched = true
                                }
                                when (direction) {
                                    PagingTouchTracker.SwipeDirection.LEFT -> page.dispatchTouchEvent(event)

                                    PagingTouchTracker.SwipeDirection.RIGHT -> {
                                        // The check runs on the rewritten first event. If the page
                                        // could still scroll in direction 1, it keeps the RIGHT
                                        // swipe; otherwise the pager gets it.
                                        if (event.actionMasked == MotionEvent.ACTION_DOWN) {
                                            expandedTouched = page.canScroll(1)
                                        }
                                        if (expandedTouched) {
                                            page.dispatchTouchEvent(event)
                                        } else {
                                            binding.viewPager.dispatchTouchEvent(event)
                                        }
                                    }

                                    PagingTouchTracker.SwipeDirection.BOTTOM,
                                    PagingTouchTracker.SwipeDirection.TOP,
                                    -> page.dispatchTouchEvent(event)

                                    // With NONE or no direction, neither the page nor the pager
                                    // receives the event.
                                    PagingTouchTracker.SwipeDirection.NONE -> null
                                    null -> null
                                }
                            } else {
                                binding.viewPager.dispatchTouchEvent(event)
                            }
                        } else {
                            binding.viewPager.dispatchTouchEvent(event)
                        }
                    } else {
                        binding.viewPager.dispatchTouchEvent(event)
                    }
                }

                // Same routing as the top page, on page 2: every swipe goes to the page except
                // TOP, which the page keeps only if it could scroll in direction -1 at the start.
                Trebuchet.State.EXPANDED_BOTTOM -> {
                    val page = pagerAdapter.pages[2].page
                    if (page is SwipeablePage) {
                        if (event.actionMasked == MotionEvent.ACTION_DOWN) {
                            topTouched = page.shouldIntercept(event)
                        }
                        if (topTouched) {
                            if (direction != null) {
                                // The page only gets the gesture once a direction is known, so start it there
                                if (!downDispatched) {
                                    event.setAction(MotionEvent.ACTION_DOWN)
                                    downDispatched = true
                                }
                                when (direction) {
                                    PagingTouchTracker.SwipeDirection.LEFT -> page.dispatchTouchEvent(event)

                                    PagingTouchTracker.SwipeDirection.RIGHT -> page.dispatchTouchEvent(event)

                                    PagingTouchTracker.SwipeDirection.BOTTOM -> {
                                        page.dispatchTouchEvent(event)
                                    }

                                    PagingTouchTracker.SwipeDirection.TOP -> {
                                        if (event.actionMasked == MotionEvent.ACTION_DOWN) {
                                            bottomTouched = page.canScroll(-1)
                                        }
                                        if (bottomTouched) {
                                            page.dispatchTouchEvent(event)
                                        } else {
                                            binding.viewPager.dispatchTouchEvent(event)
                                        }
                                    }

                                    PagingTouchTracker.SwipeDirection.NONE -> null
                                    null -> null
                                }
                            } else {
                                binding.viewPager.dispatchTouchEvent(event)
                            }
                        } else {
                            binding.viewPager.dispatchTouchEvent(event)
                        }
                    } else {
                        binding.viewPager.dispatchTouchEvent(event)
                    }
                }

                // The header page needs no direction. If it intercepts at the down, it receives
                // every event once. Otherwise it sees only the down and the up or cancel, and the
                // pager receives the whole stream.
                Trebuchet.State.COLLAPSED -> {
                    val page = headerPage.page
                    if (page is ScrollablePage) {
                        when (event.actionMasked) {
                            MotionEvent.ACTION_DOWN -> {
                                collapsedTouched = page.shouldIntercept(event)
                                if (!collapsedTouched) {
                                    page.dispatchTouchEvent(event)
                                }
                            }

                            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                                if (!collapsedTouched) {
                                    page.dispatchTouchEvent(event)
                                }
                            }
                        }
                        if (collapsedTouched) {
                            page.dispatchTouchEvent(event)
                        } else {
                            binding.viewPager.dispatchTouchEvent(event)
                        }
                    } else {
                        binding.viewPager.dispatchTouchEvent(event)
                    }
                }

                else -> {
                    // DRAGGING and SETTLING: the pager keeps the gesture it is already moving.
                    binding.viewPager.dispatchTouchEvent(event)
                }
            }

            // Flags are cleared when the gesture ends, on ACTION_UP or ACTION_CANCEL.
            if (event.actionMasked == MotionEvent.ACTION_UP || event.actionMasked == MotionEvent.ACTION_CANCEL) {
                // Clearing happens after routing, so the final up or cancel is still routed with
                // the flags of its own gesture.
                direction = null
                collapsedTouched = false
                topTouched = false
                expandedTouched = false
                bottomTouched = false
                downDispatched = false
            }

            // Consuming every event keeps the whole gesture stream arriving at the touch area.
            return@setOnTouchListener true
        }
    }

    override val topPage: PageView
        get() = pagerAdapter.pages[0]

    /**
     * With animate, the timed transition runs over animationDuration. Without it, ViewPager2's
     * built-in smooth scroll is used.
     */
    override fun expandTop(animate: Boolean) {
        if (animate) {
            transition.animateToPage(binding.viewPager, 0, animationDuration)
        } else {
            binding.viewPager.setCurrentItem(0, true)
        }
    }

    override fun expandBottom(animate: Boolean) {
        if (animate) {
            transition.animateToPage(binding.viewPager, 2, animationDuration)
        } else {
            binding.viewPager.setCurrentItem(2, true)
        }
    }

    override val bottomPage: PageView
        get() = pagerAdapter.pages[2]

    override fun setDuration(durationMillis: Long) {
        // This affects only later animated moves; a transition already running keeps its duration.
        animationDuration = durationMillis
    }

    /**
     * Item 1 is the middle page, which the pager callback maps to COLLAPSED once scrolling stops.
     */
    override fun collapse(animate: Boolean) {
        if (animate) {
            transition.animateToPage(binding.viewPager, 1, animationDuration)
        } else {
            binding.viewPager.setCurrentItem(1, true)
        }
    }
}
