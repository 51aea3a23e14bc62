/*
 * Turns touches on a view into double-tap callbacks. onTouch feeds each event to a
 * GestureDetector, whose listener passes the tap's coordinates to listener.
 * DoubleTapCallbackAdapter gives a no-op default to override.
 */
package app.gesture

import android.content.Context
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View

class DoubleTapDetector(
    context: Context,
    private val listener: DoubleTapCallback,
) : View.OnTouchListener {

    private val detector = GestureDetector(context, DoubleTapGestureListener())

    override fun onTouch(v: View, event: MotionEvent): Boolean {
        return detector.onTouchEvent(event)
    }

    interface DoubleTapCallback {
        fun onDoubleTap(x: Float, y: Float)
    }


    open class DoubleTapCallbackAdapter : DoubleTapCallback {
        override fun onDoubleTap(x: Float, y: Float) = Unit
    }

    private inner class DoubleTapGestureListener : GestureDetector.SimpleOnGestureListener() {

        /**
         * Returning true claims the down event, so later events of the gesture keep reaching the
         * detector.
         */
        override fun onDown(e: MotionEvent): Boolean {
            return true
        }

        override fun onDoubleTap(e: MotionEvent): Boolean {
            listener.onDoubleTap(e.x, e.y)
            return super.onDoubleTap(e)
        }
    }
}
