/*
 * Wraps an animation in a ViewPager2 fake drag: the drag begins when the animation starts and ends
 * when it ends.
 */
package app.carousel

import android.animation.Animator
import androidx.viewpager2.widget.ViewPager2

class PageAnimatorListener(
    private val pager: ViewPager2,
) : Animator.AnimatorListener {
    override fun onAnimationEnd(animator: Animator) {
        pager.endFakeDrag()
    }

    override fun onAnimationStart(animator: Animator) {
        pager.beginFakeDrag()
    }

    override fun onAnimationCancel(animator: Animator) {
    }

    override fun onAnimationRepeat(animator: Animator) {
    }
}
