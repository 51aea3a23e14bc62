/*
 * Base adapter over an untyped list: subclasses create holders, and each row binds the item
 * getItem returns, which a subclass may override.
 */
package ui.list

import androidx.recyclerview.widget.RecyclerView

/**
 * Holds the items of a list; each holder binds the item at its position.
 */
abstract class BaseListAdapter : RecyclerView.Adapter<BaseViewHolder>() {
    private val items = mutableListOf<Any>()

    fun setItems(newItems: List<Any>) {
        items.clear()
        // addAll copies the entries, so later changes to the caller's list do not reach the
        // adapter until setItems is called again.
        items.addAll(newItems)
        notifyDataSetChanged()
    }

    open fun getItem(i: Int): Any = items[i]

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        holder.bind(getItem(position))
    }
}
