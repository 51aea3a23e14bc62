/*
 * Builds ObjectAnimators for a view's alpha or translationY that start from the view's value at
 * build time, and leaves starting them to the caller. alphaAnimator wraps one fade per view in an
 * AnimatorSet that runs them together.
 */
package ui

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.view.View
import androidx.interpolator.view.animation.FastOutSlowInInterpolator

class AnimatorFactory {
  /**
   * from defaults to the view's current alpha, and no duration is set here.
   */
  fun fadeAnimator(
    view: View,
    from: Float = view.alpha,
    to: Float,
    looping: Boolean = false,
  ): Animator {
    return ObjectAnimator.ofFloat(view, "alpha", from, to).apply {
      if (looping) {
        repeatMode = ValueAnimator.RESTART
        repeatCount = ValueAnimator.INFINITE
      }
    }
  }

  fun translateAnimator(
    view: View,
    distance: Float,
    duration: Long,
    looping: Boolean = false,
  ): Animator {
    // The target is relative: translationY 10 and distance 40 animate from 10 to 50, and a looping
    // run jumps back to 10 on each cycle.
    val target = view.translationY + distance
    return ObjectAnimator.ofFloat(view, "translationY", view.translationY, target).apply {
      this.duration = duration
      if (looping) {
        interpolator = FastOutSlowInInterpolator()
        repeatMode = ValueAnimator.RESTART
        repeatCount = ValueAnimator.INFINITE
      }
    }
  }

  fun alphaAnimator(views: List<View>, alpha: Float): Animator {
    val animators = views.mapTo(ArrayList<Animator>(views.size)) { view ->
      ObjectAnimator.ofFloat(view, "alpha", view.alpha, alpha)
    }

    return AnimatorSet().apply {
      playTogether(animators)
    }
  }
}
