/*
 * Observable contract for showing an item and setting a selected id; observers implement
 * Callback.onUpdate.
 */
package app.items

import app.observable.Observable

interface ItemController : Observable<ItemController.Callback> {

    fun showItem(item: DiscoveryItem)

    fun setSelectedId(id: Int)

    interface Callback {
        fun onUpdate()
    }
}
