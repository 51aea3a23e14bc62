/*
 * Shows custom toast views inside the attached parent. Each toast is driven by a coroutine in the
 * external scope that adds the view, animates it in, waits, fades it out and removes it. Each
 * toast is tracked as a RunningToast of job and binding until its job completes.
 * ToastOutlineProvider reads values from this instance to shape the shadow.
 */
package app.toast

import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.animation.OvershootInterpolator
import android.widget.Toast

import androidx.interpolator.view.animation.FastOutSlowInInterpolator

import app.databinding.LabelBase
import app.databinding.SingleTextBindingImpl

import app.platform.NativeValueSource

import com.soldalio.greatalchemy2.R

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import ui.awaitAnimationEnd

class ToastCreatorImpl(
    val values: NativeValueSource
) : ToastCreator {
    /**
     * Set only by attach, which must run before any showMessage call.
     */
    private lateinit var parent: ViewGroup
    private lateinit var externalScope: CoroutineScope
    private lateinit var layoutParamsProvider: ToastCreator.LayoutParamsProvider

    /**
     * Toasts whose jobs are still running, newest last.
     */
    private val runningToasts: MutableList<RunningToast> = mutableListOf()

    override fun showMessage(message: String, length: Int, queuePolicy: QueuePolicy) {
        // With nothing showing, the message appears at once whatever queuePolicy is.
        if (runningToasts.isEmpty())
            internalShowToast(message, length)
        else when (queuePolicy) {
            QueuePolicy.ENQUEUE -> TODO()
            QueuePolicy.REPLACE -> {
                val lastToast = runningToasts.last()
                lastToast.job.cancel()
                // The cancelled job will not reach its own fade-out, so the old view is faded and
                // removed here.
                externalScope.launch { lastToast.binding.fadeOut() }
                internalShowToast(message, length)
            }
            // KEEP drops the new message while a toast is running.
            QueuePolicy.KEEP -> {}
        }
    }

    override fun attach(parent: ViewGroup, externalScope: CoroutineScope, layoutParamsProvider: ToastCreator.LayoutParamsProvider) {
        this.parent = parent
        this.externalScope = externalScope
        this.layoutParamsProvider = layoutParamsProvider
    }

    private suspend fun LabelBase.fadeOut() {
        // Fades out, shrinks to 75% and drifts 12dp down, then detaches the view once the
        // animation has ended.
        val animator = root.animate()
            .alpha(0f)
            .scaleX(0.75f)
            .scaleY(0.75f)
            .translationYBy(values.dpToPx(12.0f))
            .setInterpolator(FastOutSlowInInterpolator())
            .setDuration(values.getShortAnimTime())
        animator.start()
        animator.awaitAnimationEnd()

        parent.removeView(root)
    }

    private fun internalShowToast(message: String, length: Int) {
        val context = parent.context
        val inflater: LayoutInflater = LayoutInflater.from(context)
        val binding: LabelBase = SingleTextBindingImpl(null, inflater.inflate(R.layout.layout_toast, parent, false))
        // Caps text width at 64% of screen width, so 1080 px gives a 691 px cap.
        binding.labelText.maxWidth = (0.64f * context.resources.displayMetrics.widthPixels).toInt()
        binding.root.layoutParams = layoutParamsProvider.createLayoutParams()
        binding.root.elevation = values.dpToPx(24f)
        binding.root.outlineProvider = ToastOutlineProvider(this)
        // Everything after inflation runs in this job, so cancelling it halts the sequence
        // wherever it is.
        val job = externalScope.launch {
            binding.labelText.text = message
            binding.root.alpha = 0f
            binding.root.scaleX = 0.5f
            binding.root.scaleY = 0.5f
            parent.addView(binding.root)
            val animator = binding.root.animate()
                .alpha(1f)
                .scaleX(1f)
                .scaleY(1f)
                .translationYBy(values.dpToPx(-24f))
                .setInterpolator(OvershootInterpolator())
                .setDuration(values.getMediumAnimTime())
            animator.start()
            animator.awaitAnimationEnd()

            // Toast.LENGTH_SHORT (0) and LENGTH_LONG (1) become 3 or 4 long animation times,
            // giving 1500 or 2000 ms when that time is 500. Any other value is taken as
            // milliseconds.
            val duration = when (length.toLong()) {
                Toast.LENGTH_SHORT.toLong() -> {
                    values.getLongAnimTime() * 3
                }
                Toast.LENGTH_LONG.toLong() -> {
                    values.getLongAnimTime() * 4
                }
                else -> {
                    length.toLong()
                }
            }
            delay(duration)
            binding.fadeOut()
        }
        val toast = RunningToast(job, binding)
        // Removing the entry on completion or cancellation is what lets a later showMessage show
        // at once when nothing is running.
        job.invokeOnCompletion { runningToasts.remove(toast) }
        runningToasts.add(toast)
    }


    private data class RunningToast(
        val job: Job,
        val binding: LabelBase
    )

    enum class QueuePolicy {
        ENQUEUE,
        REPLACE,
        KEEP
    }
}
