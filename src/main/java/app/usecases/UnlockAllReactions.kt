/*
 * Marks every reaction from the reaction source as discovered, passing each reaction's id to the
 * discovered-reactions store.
 */
package app.usecases

import data.store.ReactionSource
import data.store.SuspendItemDao

class UnlockAllReactions(
    private val reactionRepository: ReactionSource,
    private val discoveredReactionRepository: SuspendItemDao
)
{
    /**
     * Calls updateItem once per id in getItems order, repeating duplicates, and makes no calls
     * when empty.
     */
    suspend fun execute() {
        // The ids are mapped into a new list first, so the loop works on a single read of
        // getItems.
        reactionRepository
            .getItems()
            .map { it.id }
            .forEach { elementId ->
                discoveredReactionRepository.updateItem(elementId)
            }
    }
}
