/*
 * Declares a three-position panel (top page expanded, collapsed, bottom page expanded), with
 * listener callbacks for state changes and scroll progress, and calls that move between positions
 * with or without animation.
 */
package ui.trebuchet

import mvc.Observable
import pages.PageView

interface Trebuchet : Observable<Trebuchet.Listener> {
    interface Listener {
        fun onStateChanged(state: State) {}
        fun onPageScrolled(position: Int, scrollOffset: Float) {}
    }

    /**
     * DRAGGING and SETTLING are in-between states; the other three name a resting position.
     */
    enum class State {
        DRAGGING,
        SETTLING,

        COLLAPSED,
        EXPANDED_BOTTOM,
        EXPANDED_TOP,
    }

    val state: State

    val headerView: PageView

    val topPage: PageView

    val bottomPage: PageView

    fun setDuration(durationMillis: Long)

    fun expandTop(animate: Boolean)

    fun collapse(animate: Boolean = false)

    fun expandBottom(animate: Boolean)
}
