/*
 * Builds the encyclopedia list by loading all element items and sorting them with KeyComparator
 * over a Collator for the default locale. Each id is then marked discovered when it is in the
 * owned-ids collection. fetch does this on a background dispatcher and publishes the result
 * through elements.
 */
package app.ui.encyclopedia

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.coroutines.AppDispatchers
import app.discovery.KeyComparator
import app.items.DiscoveryItem
import app.usecases.GetIdsOfElementsSortedByName
import app.usecases.GetIdsOfOwnedElements
import java.text.Collator
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class EncyclopediaViewModel(
    private val getIdsOfElementsSortedByName: GetIdsOfElementsSortedByName,
    private val getIdsOfOwnedElements: GetIdsOfOwnedElements
) : ViewModel() {

    private val mutableElements = MutableLiveData<List<DiscoveryItem>>()
    val elements: LiveData<List<DiscoveryItem>> = mutableElements

    fun fetch() {
        viewModelScope.launch {
            withContext(AppDispatchers.background){
                internalFetch()
            }.also {
                // The value is set after withContext returns, back on viewModelScope's main
                // dispatcher, so setValue is allowed. Each fetch replaces the whole list.
                mutableElements.value = it
            }
        }
    }

    private suspend fun internalFetch(): List<DiscoveryItem> {
        val elementsQuery = getIdsOfElementsSortedByName.appService.elementRepository.getItems()
        val elements = elementsQuery
            .sortedWith(KeyComparator(Collator.getInstance()))
        val elementIds = elements.map { it.id }
        val discoveredElements = getIdsOfOwnedElements.appService.getIdsOfOwnedElements()
        // The sorted order is kept. For example, ids [3, 1] with owned {1} give [(3, false), (1,
        // true)].
        return elementIds
            .map { DiscoveryItem(it, it in discoveredElements) }
    }
}
