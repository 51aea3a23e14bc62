@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package td

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.RestrictedContinuationImpl

/**
 * Continuation that runs [v] with receiver [w] when first resumed; a second
 * resumption returns the resumed result.
 */
class d_2(
  val u: Continuation<Any?>,
  val v: (Any?, Continuation<Any?>) -> Any?,
  val w: Any?,
) : RestrictedContinuationImpl(u) {
  /**
   * 0 runs v with w once, 1 returns the next result, and anything later is an error.
   */
  var t = 0

  override fun invokeSuspend(result: Result<Any?>): Any? =
    when (t) {
      0 -> {
        t = 1
        // A failed resume rethrows here, so v never runs after a failure.
        result.getOrThrow()
        v(w, this)
      }
      1 -> {
        t = 2
        result.getOrThrow()
      }
      else -> error("This coroutine had already completed")
    }
}
