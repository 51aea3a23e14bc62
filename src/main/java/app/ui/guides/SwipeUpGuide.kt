/*
 * Shows a circle that slides upward while fading out, with an animator that restarts itself
 * whenever it ends, to teach an upward swipe. prepare clears the workspace and collapses the panel
 * through EventBus before the guide is shown. An upward swipe expands the bottom panel, dismisses
 * the guide and then notifies every registered completion listener.
 */
package app.ui.guides

import android.animation.Animator
import android.animation.AnimatorSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import androidx.databinding.ViewDataBinding
import app.databinding.CircleAltBaseBinding
import app.gesture.SwipeDetector
import app.platform.NativeValueSource
import com.example.app.eventbus.workspace.actions.CollapsePanel
import com.example.app.eventbus.workspace.actions.ExpandBottomPanel
import com.example.app.eventbus.workspace.actions.RemoveAllElements
import com.soldalio.greatalchemy2.R
import org.greenrobot.eventbus.EventBus
import ui.AnimatorFactory

/**
 * Guide which guides user how to swipe up
 */
internal class SwipeUpGuide(
    inflater: LayoutInflater,
    parent: ViewGroup?,
    values: NativeValueSource

) : AnimatedGuide(values) {

    /**
     * [ViewDataBinding] for inflating resources and binding its values
     */
    private val binding = CircleAltBaseBinding.inflate(inflater, parent, false)

    /**
     * Builder which constructs [Animators][Animator]
     */
    private val animationBuilder: AnimatorFactory = AnimatorFactory()

    init {
        // Runs before touchDetector is initialized, because initializers and init blocks execute
        // in declaration order.
        bindRoot(binding.root)
    }

    /**
     * Detector for detecting user swipe up action on guide
     */
    private val touchDetector: SwipeDetector = SwipeDetector(context, object : SwipeDetector.SwipeCallbackAdapter() {
        override fun onSwipeUp() {
            // Posted first, so the bottom panel starts expanding while the guide is dismissed.
            EventBus.getDefault().post(ExpandBottomPanel(true))

            dismiss()

            // Notification comes after dismiss(); the fragment then waits for this guide's
            // dismissal before moving on.
            items.forEach { it.onGuideCompleted() }
        }
    })

    override fun createAnimator(): Animator {

        // The negated height makes the travel upward. For example, a 50 px circle moves -200 px. A
        // circle not yet laid out has height 0 and would stay in place.
        val translate = animationBuilder.translateAnimator(
            view = binding.circle,
            distance = 4 * -binding.circle.height.toFloat(),
            duration = 1000L
        )

        val fade = animationBuilder.fadeAnimator(
            view = binding.circle,
            to = 0F
        )
            .apply {

                // The accelerating fade keeps the circle mostly opaque early and drops the opacity
                // near the end of the travel.
                interpolator = AccelerateInterpolator()
            }

        return AnimatorSet().apply {
            // Setting the duration on the AnimatorSet overrides the durations of both child
            // animators.
            duration = 1000L

            playTogether(translate, fade)

            addListener(SwipeUpAnimatorListener())
        }
    }

    override suspend fun prepare() {
        super.prepare()

        EventBus.getDefault().post(RemoveAllElements())
        // Each prepare leaves the workspace empty and the panel collapsed before the upward swipe
        // is taught.
        EventBus.getDefault().post(CollapsePanel(true))
    }

    override fun onTouch(v: View, event: MotionEvent): Boolean = with(touchDetector) {
        onTouch(v, event)

        // The touch is never reported as consumed, regardless of what the detector saw.
        return@with false
    }

    /**
     * Implementation of [Animator.AnimatorListener] which restarts the animation when it ends
     */
    class SwipeUpAnimatorListener : Animator.AnimatorListener {
        override fun onAnimationRepeat(animator: Animator) = Unit

        override fun onAnimationEnd(animator: Animator) {
            // Restarting from the end callback repeats the slide-and-fade cycle.
            animator.start()
        }

        override fun onAnimationCancel(animator: Animator) = Unit

        override fun onAnimationStart(animator: Animator) = Unit
    }

}
