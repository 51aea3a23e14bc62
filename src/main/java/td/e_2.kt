@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package td

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * Continuation with context [x] that runs [y] with receiver [z] when first
 * resumed; a second resumption returns the resumed result.
 */
class e_2(
  val w: Continuation<Any?>,
  val x: CoroutineContext,
  val y: (Any?, Continuation<Any?>) -> Any?,
  val z: Any?,
) : ContinuationImpl(w, x) {
  /**
   * 0 runs y with z once, 1 returns the next result, and anything later is an error.
   */
  var v = 0

  override fun invokeSuspend(result: Result<Any?>): Any? =
    when (v) {
      0 -> {
        v = 1
        // A failed resume rethrows here, so y never runs after a failure; z is passed through
        // unchanged.
        result.getOrThrow()
        y(z, this)
      }
      1 -> {
        v = 2
        result.getOrThrow()
      }
      else -> error("This coroutine had already completed")
    }
}
