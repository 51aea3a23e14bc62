/*
 * Brackets an animation with a ViewPager2 fake drag: the drag begins when the animator starts and
 * ends when it ends, so update listeners can call fakeDragBy in between.
 */
package ui.trebuchet

import android.animation.Animator
import androidx.viewpager2.widget.ViewPager2

internal class PagerAnimatorListener(private val pager: ViewPager2) : Animator.AnimatorListener {
    override fun onAnimationCancel(animator: Animator) {
    }

    override fun onAnimationEnd(animator: Animator) {
        pager.endFakeDrag()
    }

    override fun onAnimationRepeat(animator: Animator) {}

    override fun onAnimationStart(animator: Animator) {
        pager.beginFakeDrag()
    }
}
