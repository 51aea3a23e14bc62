/*
 * Loads reactions and, when the loader returns a list, replaces the store's items with it; a null
 * result leaves the store unchanged.
 */
package app.importer

import datasource.Loader
import reaction.Reaction
import data.store.ReactionSource

class ImportReactionsIntoReactionRepository(
    private val loader: Loader<List<Reaction>>,
    private val repository: ReactionSource
) {
    suspend fun execute() {
        val reactions = loader.load() ?: return
        repository.setItems(reactions)
    }
}
