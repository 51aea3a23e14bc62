/*
 * Item listener over Callback that also selects one element item.
 */
package app.ui.elements

import ui.base.ItemListener

interface ElementView : ItemListener<ElementView.Callback> {

    interface Callback {
        fun run()
    }

    fun selectElement(item: ListItem.ElementItem)

}
