/*
 * Wraps a continuation as a coroutine stack frame in a given context. The wrapper reports the
 * continuation as its caller frame and has no stack trace element of its own. Both resume
 * overrides pass state through o_2.i with the continuation; G routes the result through d_2.f,
 * while m0 calls resumeWith directly.
 */
package coroutines

import app.games.y2_2
import androidx.appcompat.widget.o_2
import app.coroutines.a_2
import z.d_2
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.jvm.internal.CoroutineStackFrame

internal open class ContinuationWrapper<T>(
    context: CoroutineContext,
    val continuation: Continuation<T>
) : a_2<T>(context, true, true), CoroutineStackFrame {
    /**
     * Null when the wrapped continuation is not itself a stack frame, which ends a frame walk
     * here.
     */
    final override val callerFrame: CoroutineStackFrame?
        get() = continuation as? CoroutineStackFrame

    final override fun getStackTraceElement(): StackTraceElement? = null

    final override fun Y(): Boolean = true

    override fun G(state: Any?) {
        // Resume in a cancellable way through the interceptor
        d_2.f(y2_2.f(continuation), o_2.i(state, continuation), null, 2)
    }

    override fun m0(state: Any?) {
        // Resume direct
        continuation.resumeWith(o_2.i(state, continuation))
    }
}
