/*
 * currentGuide is read anew on every event and the guide's own return value is ignored, so with no
 * guide set the overlay still takes the touch.
 */
package app.ui.guides

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View

/**
 * Hands every touch on the guide overlay to the guide on screen. The touch is always consumed, so
 * the overlay keeps getting the rest of the gesture (up, second tap, fling) its guide waits for.
 */
internal class FragmentTouchListener(private val fragment: GestureGuideDialogFragment) : View.OnTouchListener {
    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        fragment.currentGuide?.onTouch(v, event)
        return true
    }
}
