/*
 * Lets a ValueAnimator drive a ViewPager2 fake drag, one frame at a time.
 */
package app.carousel

import android.animation.ValueAnimator
import androidx.viewpager2.widget.ViewPager2
import kotlin.jvm.internal.Ref

/**
 * Turns the animated distance into fake drags of the pager; state keeps the distance already
 * dragged, so each frame drags only the rest.
 */
class PagerScrollListener(
    private val state: Ref.IntRef,
    private val pager: ViewPager2,
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        val value = animation.animatedValue as Int
        // Frames with the values 0, 30 and 70 drag by 30 and then by 40.
        val delta = value - state.element
        // The value is recorded even when no fake drag runs, so that distance is skipped rather
        // than applied later.
        state.element = value
        if (pager.isFakeDragging) {
            // A drag to the left moves the pager forward.
            pager.fakeDragBy(-delta.toFloat())
        }
    }
}
