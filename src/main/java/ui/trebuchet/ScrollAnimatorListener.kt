/*
 * Turns each animated integer into one fake-drag step: the change since the last value kept in
 * ScrollState is dragged, negated, and then becomes the new last value.
 */
package ui.trebuchet

import android.animation.ValueAnimator
import androidx.viewpager2.widget.ViewPager2

internal class ScrollAnimatorListener(
    private val scroller: ScrollState,
    private val pager: ViewPager2,
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        val currentValue = animation.animatedValue as Int
        val currentPxToDrag = (currentValue - scroller.lastValue).toFloat()
        // The offset is negated, so a rising animated value drags as a finger moving left would,
        // e.g. values 0 then 40 give fakeDragBy(-40).
        pager.fakeDragBy(-currentPxToDrag)
        scroller.lastValue = currentValue
    }
}
