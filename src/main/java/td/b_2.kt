@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package td

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.RestrictedContinuationImpl

/**
 * Continuation that runs [v] when first resumed; a second resumption returns
 * the resumed result.
 */
class b_2(
  val u: Continuation<Any?>,
  val v: (Continuation<Any?>) -> Any?,
) : RestrictedContinuationImpl(u) {
  /**
   * 0 runs v once, 1 returns the next result, and anything later is an error.
   */
  var t = 0

  override fun invokeSuspend(result: Result<Any?>): Any? =
    when (t) {
      0 -> {
        t = 1
        // A failed resume rethrows here, before v runs.
        result.getOrThrow()
        v(this)
      }
      1 -> {
        t = 2
        result.getOrThrow()
      }
      else -> error("This coroutine had already completed")
    }
}
