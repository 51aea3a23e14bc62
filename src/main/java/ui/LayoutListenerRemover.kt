/*
 * Cancellation handler that unregisters the given layout listener from its view and ignores the
 * cause.
 */
package ui

import android.view.View

class LayoutListenerRemover(
  private val view: View,
  private val listener: OnceLayoutListener,
) : (Throwable?) -> Unit {
  override fun invoke(cause: Throwable?) {
    view.removeOnLayoutChangeListener(listener)
  }
}
