/*
 * A WorkManager worker that does nothing and always returns success, so any request it serves
 * finishes as succeeded.
 */
package work

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters

/**
 * Runs the "water" and "fire" requests. It has no work of its own: it reports success at once.
 */
class ElementWorker(context: Context, parameters: WorkerParameters) : Worker(context, parameters) {

    override fun doWork(): Result = Result.success()
}
