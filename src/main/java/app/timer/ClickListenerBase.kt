/*
 * onClick is final, so subclasses put their work in onSingleClick and cannot skip the timer check;
 * a refused click is dropped without any callback.
 */
package app.timer

import android.view.View

/**
 * Passes a click on to onSingleClick only when the shared timer lets it through.
 */
abstract class ClickListenerBase(private val timer: TimerOperator) : View.OnClickListener {
    final override fun onClick(view: View) {
        if (timer.tryAcquire()) {
            onSingleClick(view)
        }
    }

    abstract fun onSingleClick(view: View)
}
