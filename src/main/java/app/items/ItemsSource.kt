package app.items

import mvc.Observable

/**
 * Observers registered through Observable receive onItemClicked calls.
 */
interface ItemsSource : Observable<ItemsSource.ItemListener> {
    fun submitItems(items: List<DiscoveryItem>)

    interface ItemListener {
        fun onItemClicked(item: DiscoveryItem)
    }
}
