/*
 * Reads fragment.encyclopediaView on every change rather than once, so it always uses whatever
 * view the fragment holds at that moment.
 */
package app.ui.encyclopedia

import androidx.lifecycle.Observer
import app.items.DiscoveryItem

/**
 * Hands the view model's element list to the fragment's encyclopedia list.
 */
class ElementsObserver(private val fragment: EncyclopediaDialogFragment) : Observer<List<DiscoveryItem>> {
    override fun onChanged(items: List<DiscoveryItem>) {
        fragment.encyclopediaView.submitItems(items)
    }
}
