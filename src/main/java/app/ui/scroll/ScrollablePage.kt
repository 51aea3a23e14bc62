/*
 * Lets a pager ask a page whether to take a gesture, then feed it that gesture's events.
 */
package app.ui.scroll

import android.view.MotionEvent

/**
 * A page of the panel pager that can take a gesture for itself.
 */
interface ScrollablePage {
    /**
     * Asked on ACTION_DOWN: true when the page takes the gesture instead of the pager.
     */
    fun shouldIntercept(event: MotionEvent): Boolean

    fun dispatchTouchEvent(event: MotionEvent)
}
