package work

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters

/**
 * Runs the "water" and "fire" requests. The tree holds no trace of what that work was, so it does
 * nothing and reports success.
 */
class ElementWorker(context: Context, parameters: WorkerParameters) : Worker(context, parameters) {

    override fun doWork(): Result = Result.success()
}
