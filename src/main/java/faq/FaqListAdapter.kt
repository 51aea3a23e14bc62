/*
 * Shows a list of FAQ entries in a RecyclerView. Every row uses the single view type 0, which gets
 * a holder wrapping a FaqItemViewImpl. The holder's FaqItemView is then bound to the item at that
 * position.
 */
package faq

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import faq.contract.FaqItemView
import faq.contract.FaqListItem

class FaqListAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
  val items = mutableListOf<FaqListItem>()

  override fun getItemCount() = items.size

  override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    // Each item is cast to FaqListItem.FaqItem, so the list must hold only that subtype.
    when (holder) {
      is ItemViewHolder -> holder.content.bind(items[position] as FaqListItem.FaqItem)
    }
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
    return when (viewType) {
      // Type 0 is the only one created; any other type throws.
      0 -> ItemViewHolder(FaqItemViewImpl(parent))
      else -> throw NotImplementedError()
    }
  }

  override fun getItemViewType(position: Int) = 0

  class ItemViewHolder(val content: FaqItemView) : RecyclerView.ViewHolder(content.rootView)
}
