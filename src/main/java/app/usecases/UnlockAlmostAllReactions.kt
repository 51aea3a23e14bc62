/*
 * Marks every reaction but one as discovered, calling updateItem with each id in getItems order
 * and skipping a single position.
 */
package app.usecases

import data.store.ReactionSource
import data.store.SuspendItemDao

class UnlockAlmostAllReactions(
    private val reactionRepository: ReactionSource,
    private val discoveredReactionRepository: SuspendItemDao
)
{
    suspend fun execute() {

        // The skip is by list position, not id value: with six or fewer ids every one is updated,
        // and eight ids give seven updates.
        val reactions = reactionRepository
            .getItems()
            .map { it.id }

        // every reaction except the one at index 5
        reactions.indices
            .filter { it != 5 }
            .forEach { index ->
                discoveredReactionRepository.updateItem(reactions[index])
            }
    }
}
