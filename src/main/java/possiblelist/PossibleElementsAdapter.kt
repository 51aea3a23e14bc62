/*
 * Shows reaction items as element rows in a RecyclerView, using ReactionDiffCallback to diff
 * lists. Each holder adds itself to its row view's listener set. When the row calls dismiss(), the
 * holder reads its current adapter position, looks up the item and passes it to onElementClick.
 */
package possiblelist

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.reactions.ElementClickListener
import app.reactions.ReactionDiffCallback
import app.reactions.ReactionItem as Item
import ui.base.ListenerSetBase

internal class PossibleElementsAdapter(
    private val onElementClick: (Item.ElementItem) -> Unit
) : ListAdapter<Item, RecyclerView.ViewHolder>(ReactionDiffCallback()) {
    override fun getItemViewType(position: Int): Int {
        getItem(position)
        // Only element rows exist
        return ITEM_VIEW_TYPE_ELEMENT
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        if (holder is ElementViewHolder) {
            // A list entry that is not an ElementItem throws ClassCastException here.
            holder.binding.onElementClicked(item as Item.ElementItem)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Any view type other than ITEM_VIEW_TYPE_ELEMENT throws UnknownError.
        return when (viewType) {
            ITEM_VIEW_TYPE_ELEMENT -> {
                val view = PossibleElementRowView(LayoutInflater.from(parent.context), parent)
                // The lambda reads the adapter's current list when the click happens. NO_POSITION,
                // seen while a holder is detached or a list update is pending, drops the click.
                ElementViewHolder(view) { bindingAdapterPosition ->
                    if (bindingAdapterPosition != RecyclerView.NO_POSITION) {
                        onElementClick(getItem(bindingAdapterPosition) as Item.ElementItem)
                    }
                }
            }
            else -> throw UnknownError()
        }
    }

    /**
     * binding must be a ListenerSetBase, as PossibleElementRowView is. The holder
     * registers itself there so the view's throttled click reaches dismiss().
     */
    internal inner class ElementViewHolder(
        internal val binding: ElementClickListener,
        onClick: (position: Int) -> Unit
    ) : RecyclerView.ViewHolder(binding.rootView), ElementClickListener.Dismissable {

        /**
         * Kept as a property because the constructor parameter is only visible during
         * construction.
         */
        private val onClick: (position: Int) -> Unit = onClick

        init {
            // The type argument is erased, so only the ListenerSetBase part of the cast is
            // checked; any other binding type throws at construction.
            @Suppress("UNCHECKED_CAST")
            (binding as ListenerSetBase<ElementClickListener.Dismissable>).items.add(this)
        }

        override fun dismiss() {
            // bindingAdapterPosition is read at click time, so a row moved by a diff reports its
            // new position.
            onClick(bindingAdapterPosition)
        }
    }

    companion object {
        private const val ITEM_VIEW_TYPE_ELEMENT = 0
    }
}
