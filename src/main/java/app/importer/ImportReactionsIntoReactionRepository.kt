package app.importer

import datasource.Loader
import reaction.Reaction
import data.store.ElementSource

class ImportReactionsIntoReactionRepository(
    private val loader: Loader<List<Reaction>>,
    private val repository: ElementSource
) {
    suspend fun execute() {
        // A null load keeps the current items, but an empty list replaces them.
        val reactions = loader.load() ?: return;
        repository.setItems(reactions);
    }
}
