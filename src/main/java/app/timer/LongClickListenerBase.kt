/*
 * onLongClick is final and && short-circuits, so onSingleLongClick never runs for a refused press;
 * otherwise its own return value decides whether the press is consumed.
 */
package app.timer

import android.view.View

/**
 * Passes a long click on to onSingleLongClick only when the shared timer lets it through; a
 * refused long click is not consumed.
 */
abstract class LongClickListenerBase(private val timer: TimerOperator) : View.OnLongClickListener {
    final override fun onLongClick(view: View): Boolean = timer.tryAcquire() && onSingleLongClick(view)

    abstract fun onSingleLongClick(view: View): Boolean
}
