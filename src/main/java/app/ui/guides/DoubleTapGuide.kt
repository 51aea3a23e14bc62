/*
 * Guide that loops two tap-circle animations over an inflated layout until the user double-taps.
 * Touches go to a DoubleTapDetector. A double tap posts AddBasicElements with the tap coordinates
 * on the default EventBus, stops the animation, and tells each registered GuideCompletedListener.
 * After layout, prepare also posts RemoveAllElements.
 */
package app.ui.guides

import android.animation.Animator
import android.animation.Animator.AnimatorListener
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import app.databinding.TapCircleBaseBinding
import app.gesture.DoubleTapDetector
import app.platform.NativeValueSource
import com.example.app.eventbus.workspace.actions.AddBasicElements
import com.example.app.eventbus.workspace.actions.RemoveAllElements
import org.greenrobot.eventbus.EventBus
import ui.AnimatorFactory

internal class DoubleTapGuide(inflater: LayoutInflater, container: ViewGroup?, values: NativeValueSource) :
    AnimatedGuide(values) {
    /**
     * The binding is inflated with attachToParent false, and bindRoot in init makes its root the
     * guide's root view.
     */
    private val binding: TapCircleBaseBinding = TapCircleBaseBinding.inflate(inflater, container, false)
    private val fader = AnimatorFactory()
    private val gestureDetector: DoubleTapDetector
    override fun createAnimator(): Animator {
        val firstAnimator = createTapAnimator(binding.firstTap)
        val secondAnimator = createTapAnimator(binding.secondTap)
        // The second circle starts 300 ms after the first, so the two pulse one after the other.
        secondAnimator.startDelay = 300
        val set = AnimatorSet()
        set.playTogether(firstAnimator, secondAnimator)
        // This listener restarts the set each time it ends, and the loop continues until dismiss
        // removes the listener and calls end().
        set.addListener(RestartingAnimatorListener())
        return set
    }

    private fun createTapAnimator(target: ImageView): Animator {
        val tapAnimator = AnimatorSet()
        val showAnimator = fader.fadeAnimator(target, to = 0.75f).setDuration(100)
        val scaleUpAnimator = AnimatorSet()
        val animatorSet = AnimatorSet()
        animatorSet.playTogether(
            ObjectAnimator.ofFloat(target, "scaleX", *floatArrayOf(target.scaleX, 3f)),
            ObjectAnimator.ofFloat(target, "scaleY", *floatArrayOf(target.scaleY, 3f))
        )
        // The scale-up to 3x and the fade from 0.75 to 0 both take 1000 ms, so one tap lasts 1000
        // ms. The whole set then ends after 300 + 1000 = 1300 ms and restarts.
        scaleUpAnimator.playTogether(animatorSet.setDuration(1000), fader.fadeAnimator(target, 0.75f, 0f).setDuration(1000))
        tapAnimator.playTogether(showAnimator, scaleUpAnimator)
        return tapAnimator
    }

    override suspend fun prepare() {
        super.prepare()
        EventBus.getDefault().post(RemoveAllElements())
    }

    override fun onTouch(v: View, event: MotionEvent): Boolean {
        gestureDetector.onTouch(v, event)
        // Returning false leaves the touch unconsumed after the detector has seen it.
        return false
    }

    private class RestartingAnimatorListener : AnimatorListener {
        override fun onAnimationStart(animator: Animator) {}
        /**
         * Calling start from onAnimationEnd is what makes the set loop.
         */
        override fun onAnimationEnd(animator: Animator) {
            animator.start()
        }

        override fun onAnimationCancel(animator: Animator) {}
        override fun onAnimationRepeat(animator: Animator) {}
    }

    init {
        bindRoot(binding.root)
        gestureDetector = DoubleTapDetector(context, object : DoubleTapDetector.DoubleTapCallbackAdapter() {
            override fun onDoubleTap(x: Float, y: Float) {
                EventBus.getDefault().post(AddBasicElements(x, y))
                // Dismissing first means the looping animation has already stopped when the
                // listeners are notified.
                dismiss()
                for (listener in items) {
                    listener.onGuideCompleted()
                }
            }
        })
    }
}
