/*
 * Enqueues the given request on the WorkManager instance for the held context. Nothing is tracked
 * or returned.
 */
package work

import android.content.Context
import androidx.work.WorkManager
import androidx.work.WorkRequest

/**
 * Hands the app's background work requests to WorkManager.
 */
class WorkScheduler(private val context: Context) {

    fun schedule(request: WorkRequest) {
        WorkManager.getInstance(context).enqueue(request)
    }
}
