/*
 * Each call builds a new one-time request for the same worker. Only the tag differs, so callers
 * can find either kind by its tag.
 */
package work

import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkRequest

/**
 * The "water" and "fire" work requests. Both run [ElementWorker]; the tag tells them apart.
 */
object WorkRequests {

    fun waterRequest(): WorkRequest = OneTimeWorkRequestBuilder<ElementWorker>().addTag("water").build()

    fun fireRequest(): WorkRequest = OneTimeWorkRequestBuilder<ElementWorker>().addTag("fire").build()
}
