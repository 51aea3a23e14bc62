package app.gesture

import android.content.Context
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import kotlin.math.abs

class SwipeDetector(
    context: Context,
    private val listener: SwipeCallback
) : View.OnTouchListener {

    private val detector = GestureDetector(context, SwipeGestureListener())

    override fun onTouch(view: View?, event: MotionEvent): Boolean {
        return detector.onTouchEvent(event)
    }

    private inner class SwipeGestureListener : GestureDetector.SimpleOnGestureListener() {
        /**
         * Both thresholds are raw pixels and pixels per second, not density-independent units.
         */
        private val minDistance = 100
        private val minVelocity = 100

        /**
         * Returning true on down is needed, or onFling is never called.
         */
        override fun onDown(e: MotionEvent): Boolean {
            return true
        }

        override fun onFling(
            e1: MotionEvent?, e2: MotionEvent,
            velocityX: Float, velocityY: Float
        ): Boolean {
            // The platform gives no first event when the gesture's down was not seen.
            if (e1 == null) return false
            try {
                val dY = e2.y - e1.y
                val dX = e2.x - e1.x
                // The larger axis decides the direction; equal movement counts as vertical.
                if (abs(dX) > abs(dY)) {
                    // E.g. dX of -150 at velocity 300 calls onSwipeLeft; dX of 90 is ignored.
                    if (abs(dX) > minDistance && abs(velocityX) > minVelocity) {
                        if (dX > 0) {
                            listener.onSwipeRight()
                        } else {
                            listener.onSwipeLeft()
                        }
                        return true
                    }
                } else {
                    if (abs(dY) > minDistance && abs(velocityY) > minVelocity) {
                        if (dY > 0) {
                            listener.onSwipeDown()
                        } else {
                            listener.onSwipeUp()
                        }
                        return true
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // Reached when movement or speed is under threshold, or a callback threw.
            return false
        }
    }

    interface SwipeCallback {
        fun onSwipeLeft()
        fun onSwipeUp()
        fun onSwipeDown()
        fun onSwipeRight()
    }


    /**
     * No-op defaults so callers override only the directions they need.
     */
    open class SwipeCallbackAdapter : SwipeCallback {
        override fun onSwipeLeft() = Unit
        override fun onSwipeUp() = Unit
        override fun onSwipeDown() = Unit
        override fun onSwipeRight() = Unit
    }
}
