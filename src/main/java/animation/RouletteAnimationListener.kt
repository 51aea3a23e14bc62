/*
 * Passes each float frame of a ValueAnimator to one of two targets, picked by tag. A target or
 * value whose type doesn't match that branch throws ClassCastException.
 */
package animation

import android.animation.ValueAnimator
import com.example.app.widget.RouletteWheelView
import of.FloatAnimationTarget

// tag 0 drives a RouletteWheelView, any other tag a FloatAnimationTarget
class RouletteAnimationListener(
    val target: Any,
    val tag: Int
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        when(tag) {
            0 -> {
                target as RouletteWheelView
                val value = animation.animatedValue as Float
                target.dimAngle = value
                target.invalidate()
            }
            else -> {
                target as FloatAnimationTarget
                val value = animation.animatedValue as Float
                // Value 1 gives scale 1 and alpha 1, and value 0 gives scale 1.25 and alpha 0.
                target.setScaleAndAlpha(1f + (1f - value) / 4f, value)
            }
        }
    }
}
