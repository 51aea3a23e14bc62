package app.ui.main

import io.reactivex.functions.BiFunction
import kotlinx.coroutines.runBlocking
import reaction.Element

/**
 * Keeps only the useful elements of the given owner, the catalog view model, when asked to.
 */
class UsefulElementsFilter(private val owner: Any) : BiFunction<List<Element>, Boolean, List<Element>> {

    override fun apply(discoveredElements: List<Element>, hideUselessElements: Boolean): List<Element> {
        val viewModel = owner as ElementsCatalogViewModel
        if (hideUselessElements) {
            // Blocks the calling thread until the useful ids are loaded.
            val usefulIds = runBlocking { usefulElementsIds(viewModel) }
            // Keeps input order and drops any element whose id is not in the useful set.
            return discoveredElements.filter { usefulIds.contains(it.id) }
        }
        return discoveredElements
    }
}
