package app.items

import app.observable.Observable

/**
 * Observers registered through Observable receive onItemDiscovered calls.
 */
interface ItemsSource : Observable<ItemsSource.ItemListener> {
    fun submitItems(items: List<DiscoveryItem>)

    interface ItemListener {
        fun onItemDiscovered(item: DiscoveryItem)
    }
}
