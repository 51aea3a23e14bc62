/*
 * Contract for a unit of work stored in a coroutine context. It can be started, joined and
 * cancelled, it can take children through register, and it reports completion through callbacks
 * returning a DisposableHandle.
 */
package app.coroutines

import java.util.concurrent.CancellationException
import kotlin.coroutines.CoroutineContext

interface Job : CoroutineContext.Element {
    fun getCancellationException(): CancellationException
    fun register(child: ChildJob): ChildHandle

    fun start(): Boolean
    fun isActive(): Boolean
    suspend fun join()
    fun cancel(cause: CancellationException? = null)
    fun invokeOnCompletion(onCancelling: Boolean = false, invokeImmediately: Boolean = true, handler: (Throwable?) -> Unit): DisposableHandle

    /**
     * The context key is this nested object, not the companion, so lookups must pass Job.Key.
     */
    object Key : CoroutineContext.Key<Job>

    companion object Companion {
        const val STATE_NEW = 0

        // Reads the exception handler list before yielding true
        val beginFlag: Boolean = ExceptionHandlers.handlers.let { true }
    }
}
