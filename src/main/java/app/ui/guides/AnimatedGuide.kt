/*
 * Base for guides that wait until the root view is laid out, then ask the subclass for an animator
 * and fade the root view in and out. The animator stays null until prepare completes, so reset and
 * dismiss do nothing before then. The fade-in duration comes from values, which is given Android's
 * config_longAnimTime resource id.
 */
package app.ui.guides

import android.animation.Animator
import android.view.ViewPropertyAnimator
import androidx.core.view.ViewCompat
import app.platform.NativeValueSource
import kotlinx.coroutines.suspendCancellableCoroutine
import ui.LayoutListenerRemover
import ui.OnceLayoutListener
import ui.awaitAnimationEnd
import ui.base.ListenerSetBase
import kotlin.coroutines.resume

internal abstract class AnimatedGuide(valueSource: NativeValueSource) : ListenerSetBase<Guide.GuideCompletedListener>(), Guide {
    private var animator: Animator? = null
    override val values = valueSource
    abstract fun createAnimator(): Animator?
    override fun reset() {
        // This starts the animator only when prepare has created one.
        animator?.start()
    }

    override suspend fun prepare() {
        val view = rootView
        // Waits until the root view has been laid out
        suspendCancellableCoroutine<Unit> { continuation ->
            if (ViewCompat.isLaidOut(view) && !view.isLayoutRequested) {
                continuation.resume(Unit)
            } else {
                val listener = OnceLayoutListener(continuation)
                // If the coroutine is cancelled while waiting, this removes the one-shot layout
                // listener so the view does not keep it.
                continuation.invokeOnCancellation(LayoutListenerRemover(view, listener))
                view.addOnLayoutChangeListener(listener)
            }
        }
        // The animator is created only after layout finishes, and a null result leaves reset and
        // dismiss as no-ops.
        animator = createAnimator()
    }

    override suspend fun animateIn() {
        // Alpha is set to 0 first, so the fade always starts from invisible even if the view was
        // showing.
        rootView.alpha = 0f
        val animateIn: ViewPropertyAnimator = rootView.animate().alpha(1f).setDuration(
            values.readLong(
                android.R.integer.config_longAnimTime
            )
        )
        animateIn.start()
        animateIn.awaitAnimationEnd()
    }

    override fun dismiss() {
        // Listeners are removed before end(), so a listener that restarts on end, as
        // DoubleTapGuide's does, cannot start the animator again.
        animator?.removeAllListeners()
        animator?.end()
    }

    override suspend fun awaitDismissal() {
        // The fade-out uses a fixed 1000 ms instead of the resource-based duration that animateIn
        // uses.
        val animateOut: ViewPropertyAnimator = rootView.animate().alpha(0f).setDuration(1000)
        animateOut.start()
        animateOut.awaitAnimationEnd()
    }
}
