/*
 * Animates a ViewPager2 to a target page over a chosen duration, using the inherited lastValue
 * field as the animation's running position.
 */
package ui.trebuchet

import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.viewpager2.widget.ViewPager2

/**
 * Moves the pager to a page over a given time with a fake drag, instead of the pager's own
 * smooth scroll.
 */
internal class SmoothScroller : ScrollState() {
    fun animateToPage(pager: ViewPager2, page: Int, durationMillis: Long) {
        // The pager scrolls vertically: one page is one pager height.
        val distance = (page - pager.currentItem) * pager.height
        // Reset so that the first frame starts from the animator's 0.
        lastValue = 0
        val animator = ValueAnimator.ofInt(0, distance)
        animator.addUpdateListener(ScrollAnimatorListener(this, pager))
        AnimatorSet().apply {
            addListener(PagerAnimatorListener(pager))
            interpolator = AccelerateDecelerateInterpolator()
            duration = durationMillis
            play(animator)
        }.start()
    }
}
