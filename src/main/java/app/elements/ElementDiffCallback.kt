/*
 * Compares two lists for DiffUtil in one of two modes, chosen by the mode argument. In mode 0 the
 * items are element-list rows: headers match by name, wrapped elements by their element's name,
 * and dividers always match. Any other mode casts both items to ElementSizeState, compares them
 * with ==, and reports their contents as always equal.
 */
package app.elements

import androidx.recyclerview.widget.DiffUtil
import app.model.Element as ElementListItem
import app.ui.workspace.ElementSizeState

class ElementDiffCallback(
    val oldItems: List<*>,
    val newItems: List<*>,
    val mode: Int = 0
) : DiffUtil.Callback() {
    override fun getOldListSize() = when (mode) {
        0 -> oldItems.size
        else -> oldItems.size
    }

    override fun getNewListSize() = when (mode) {
        0 -> newItems.size
        else -> newItems.size
    }

    /**
     * Only the dirty flag decides whether a Wrapped row is rebound. A Named pair always counts as
     * unchanged, because its name already had to match in areItemsTheSame.
     */
    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int) = when (mode) {
        0 -> {
            val oldItem = oldItems[oldItemPosition]
            val newItem = newItems[newItemPosition]

            when {
                oldItem is ElementListItem.Named && newItem is ElementListItem.Named -> true
                oldItem is ElementListItem.Wrapped && newItem is ElementListItem.Wrapped -> oldItem.dirty == newItem.dirty
                else -> false
            }
        }
        else -> true
    }

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int) = when (mode) {
        0 -> {
            val oldItem = oldItems[oldItemPosition]
            val newItem = newItems[newItemPosition]

            when {
                oldItem is ElementListItem.Named && newItem is ElementListItem.Named -> {
                    oldItem.name == newItem.name
                }
                oldItem is ElementListItem.Wrapped && newItem is ElementListItem.Wrapped -> {
                    oldItem.element.name == newItem.element.name
                }
                oldItem is ElementListItem.Empty && newItem is ElementListItem.Empty -> true
                else -> false
            }
        }
        else -> oldItems[oldItemPosition] as ElementSizeState == newItems[newItemPosition] as ElementSizeState
    }
}
