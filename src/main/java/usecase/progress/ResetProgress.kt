/*
 * Empties both progress stores, discovered reactions first and then cheated elements.
 */
package usecase.progress

import data.store.SuspendItemDao
import data.store.SuspendItemStore

class ResetProgress(
    private val discoveredReactionRepository: SuspendItemDao,
    private val cheatedElementsRepository: SuspendItemStore,
) {

    suspend fun execute() {
        discoveredReactionRepository.clearAll()
        // Skipped if the first clear throws.
        cheatedElementsRepository.clearAll()
    }

}
