/*
 * Holds the top panel's list and a LiveData seeded with that same list. TopPanelUpdateCoroutine
 * refills the list and posts it.
 */
package app.ui.main

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.ui.elements.ListItem
import app.usecases.GetRecentlyDiscoveredElements

class TopPanelViewModel(
        val getRecentlyDiscoveredElements: GetRecentlyDiscoveredElements
) : ViewModel() {
    val discoveredElements = mutableListOf<ListItem>()
    val discoveredElementsLive = MutableLiveData<List<ListItem>>(discoveredElements)
}
