/*
 * Shows the FAQ as a vertical RecyclerView backed by one FaqListAdapter made here; setItems
 * refills that adapter's own list in place rather than replacing the adapter.
 */
package faq

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.ListBaseBinding
import com.soldalio.greatalchemy2.R
import faq.contract.FaqListItem
import faq.contract.FaqListView
import ui.base.ViewBase

class FaqListViewImpl(
  inflater: LayoutInflater,
  group: ViewGroup
) : ViewBase(), FaqListView {
  private val adapter: FaqListAdapter

  init {
    val binding: ListBaseBinding = DataBindingUtil.inflate(
      inflater,
      R.layout.layout_faq_list,
      group,
      false
    )
    // Must run before the layout manager line, which reads context through rootView.
    bindRoot(binding.root)

    // Not fixed size, so RecyclerView measures itself again when the contents change.
    binding.recyclerView.setHasFixedSize(false)
    // Keeps up to 16 spare rows of view type 0, the only type the adapter creates.
    binding.recyclerView.getRecycledViewPool().setMaxRecycledViews(0, 16)
    // Vertical, not reversed.
    binding.recyclerView.setLayoutManager(LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false))

    // Created once here; setItems always works on this same instance.
    adapter = FaqListAdapter()
    binding.recyclerView.setAdapter(adapter)
  }

  override fun setItems(items: List<FaqListItem>) {
    with(adapter) {
      // Clearing before adding keeps no row from the previous list, and an empty list leaves the
      // FAQ blank.
      this.items.clear()
      this.items.addAll(items)
      // The whole list is replaced, so every row is rebound.
      notifyDataSetChanged()
    }
  }
}
