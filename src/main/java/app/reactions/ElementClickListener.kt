/*
 * Receives taps on element rows and uses Dismissable as its item listener type.
 */
package app.reactions

import ui.base.ItemListener

interface ElementClickListener : ItemListener<ElementClickListener.Dismissable> {

    fun onElementClicked(element: ReactionItem.ElementItem)

    interface Dismissable {
        fun dismiss()
    }
}
