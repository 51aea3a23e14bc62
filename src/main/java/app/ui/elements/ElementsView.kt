/*
 * Item listener that shows a list of items; its ElementCallback takes clicks on element items.
 */
package app.ui.elements

import ui.base.ItemListener

interface ElementsView : ItemListener<ElementsView.ElementCallback> {
    fun showElements(items: List<ListItem>)

    interface ElementCallback {
        fun onItemClick(item: ListItem.ElementItem)
    }

}
