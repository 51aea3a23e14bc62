/*
 * Lets coroutines wait on Play services Tasks: await adds a completion listener and resumes the
 * suspended caller once, from that listener.
 */
package playgames

import com.google.android.gms.tasks.Task
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Suspends until the Play services task completes: its result, or its exception thrown.
 */
suspend fun <T> Task<T>.await(): T = suspendCancellableCoroutine { cont ->
    addOnCompleteListener { task ->
        val exception = task.exception
        // Failure is checked before result is read, because reading result of a failed task
        // throws.
        when {
            exception != null -> cont.resumeWithException(exception)
            task.isCanceled -> cont.cancel(CancellationException("Task $task was cancelled"))
            else -> cont.resume(task.result)
        }
    }
}
