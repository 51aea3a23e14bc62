/*
 * Reloads the top panel's recent elements. It asks the use case's service for recently discovered
 * elements with argument 5, wraps each one as a list item, and replaces the view model's shared
 * list before posting it.
 */
package app.ui.main

import app.ui.elements.ListItem
import kotlinx.coroutines.CoroutineScope

class TopPanelUpdateCoroutine(private val viewModel: TopPanelViewModel) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val elements = viewModel.getRecentlyDiscoveredElements.appService.getRecentlyDiscoveredElements(5)
        // clear and addAll refill the same list instance that discoveredElementsLive was seeded
        // with, rather than replacing it.
        viewModel.discoveredElements.clear()
        viewModel.discoveredElements.addAll(elements.map { ListItem.ElementItem(it) })
        // postValue is used because this suspend function may run off the main thread.
        viewModel.discoveredElementsLive.postValue(viewModel.discoveredElements)
    }
}
