/*
 * Replaces the discovered reaction and cheated element stores with what their savers load, on the
 * IO dispatcher. Each store is cleared first and then refilled, and the two are handled
 * independently.
 */
package usecase.progress

import persistence.Saver
import data.store.SuspendItemDao
import data.store.SuspendItemStore
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.IOException

class RestoreProgressFromLocal(
    private val discoveredReactionsSaver: Saver<Set<Int>>,
    private val cheatedElementsSaver: Saver<Set<Int>>,
    private val discoveredReactionRepository: SuspendItemDao,
    private val cheatedElementsRepository: SuspendItemStore,
) {

    suspend fun execute() = withContext(Dispatchers.IO) {
        discoveredReactionRepository.clearAll()
        try {
            val reactions = discoveredReactionsSaver.load()
            // A null load leaves the store empty rather than keeping the old ids.
            if (reactions != null) {
                discoveredReactionRepository.insertItems(reactions)
            }
        } catch (e: IOException) {
            e.printStackTrace()
        }
        cheatedElementsRepository.clearAll()
        try {
            val elements = cheatedElementsSaver.load()
            if (elements != null) {
                cheatedElementsRepository.insertItems(elements)
            }
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }

}
