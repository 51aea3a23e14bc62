@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package td

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * Continuation with context [x] that runs [y] when first resumed; a second
 * resumption returns the resumed result.
 */
class c_2(
  val w: Continuation<Any?>,
  val x: CoroutineContext,
  val y: (Continuation<Any?>) -> Any?,
) : ContinuationImpl(w, x) {
  /**
   * 0 runs y once, 1 returns the next result, and anything later is an error.
   */
  var v = 0

  override fun invokeSuspend(result: Result<Any?>): Any? =
    when (v) {
      0 -> {
        v = 1
        // A failed resume rethrows here, before y is invoked with this continuation.
        result.getOrThrow()
        y(this)
      }
      1 -> {
        v = 2
        result.getOrThrow()
      }
      else -> error("This coroutine had already completed")
    }
}
