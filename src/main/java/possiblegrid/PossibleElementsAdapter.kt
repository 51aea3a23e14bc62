/*
 * Shows element items in a RecyclerView and diffs list updates with ReactionDiffCallback. Each
 * cell view registers its holder as a dismiss listener. When the cell calls dismiss, the holder
 * reports its current adapter position, and the adapter passes the item at that position to
 * onItemClick.
 */
package possiblegrid

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import ui.base.ListenerSetBase
import app.reactions.ElementClickListener
import app.reactions.ReactionItem as Item
import app.reactions.ReactionDiffCallback

class PossibleElementsAdapter(
    val onItemClick: (Item.ElementItem) -> Unit
) : ListAdapter<Item, RecyclerView.ViewHolder>(
    ReactionDiffCallback()
) {

    override fun getItemViewType(position: Int): Int {
        // Every item is an element item, so there is a single view type.
        getItem(position)
        return 0
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        if (holder is ElementViewHolder) {
            // Binding assumes every item is an ElementItem; the cast fails for any other kind.
            holder.view.onElementClicked(item as Item.ElementItem)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            0 -> {
                val inflater = LayoutInflater.from(parent.context)
                val view = PossibleElementCellView(inflater, parent)
                val viewHolder = ElementViewHolder(view) { position ->
                    if (position != RecyclerView.NO_POSITION) {
                        onItemClick(getItem(position) as Item.ElementItem)
                    }
                }
                return viewHolder
            }
            else -> throw UnknownError()
        }
    }

    inner class ElementViewHolder(
        val view: ElementClickListener,
        val onClick: (Int) -> Unit
    ) : RecyclerView.ViewHolder(
        view.rootView
    ), ElementClickListener.Dismissable {

        /**
         * The cast requires the cell view to be a ListenerSetBase; adding the holder lets the view
         * call dismiss.
         */
        init {
            (view as ListenerSetBase<ElementClickListener.Dismissable>).items.add(this)
        }

        override fun dismiss() {
            // The position is read when dismiss happens, so it follows moves made after binding.
            onClick(bindingAdapterPosition)
        }
    }
}
