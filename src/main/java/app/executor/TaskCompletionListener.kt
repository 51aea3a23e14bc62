/*
 * Reports a finished task to a ListenerRegistry: an exception becomes a mapped failure, then
 * cancellation is checked, otherwise the result resumes it.
 */
package app.executor

import app.coroutines.ListenerRegistry
import app.tasks.CompletionListener
import app.tasks.PendingTask
import app.util.ExceptionMapper

class TaskCompletionListener<TResult>(
    val completionSource: ListenerRegistry<Any?>
) : CompletionListener<TResult> {
    override fun onComplete(task: PendingTask<TResult>) {
        // A task with an exception is never reported as canceled or as a result.
        when {
            task.exception != null -> completionSource.resumeWith(ExceptionMapper.createFailure(task.exception!!))
            task.isCanceled -> completionSource.cancel()
            else -> completionSource.resumeWith(task.result)
        }
    }
}
