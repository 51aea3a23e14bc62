/*
 * Resumes a suspended coroutine on the next layout change of a view, removing itself first so that
 * later layouts cannot resume the continuation again.
 */
package ui

import android.view.View
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

class OnceLayoutListener(private val continuation: CancellableContinuation<Unit>) :
  View.OnLayoutChangeListener
{
  override fun onLayoutChange(
    v: View,
    left: Int,
    top: Int,
    right: Int,
    bottom: Int,
    oldLeft: Int,
    oldTop: Int,
    oldRight: Int,
    oldBottom: Int,
  ) {
    v.removeOnLayoutChangeListener(this)
    continuation.resume(Unit)
  }
}
