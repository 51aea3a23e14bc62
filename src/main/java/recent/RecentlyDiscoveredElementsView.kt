/*
 * Horizontal list of recently discovered elements. showElements keeps only ElementItem entries and
 * rebinds everything. Each Holder wraps a RecentElementItemView and registers one callback at
 * creation; on a tap, that callback looks up the element at the holder's current adapter position
 * and reports it to this view's listener set.
 */
package recent

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding.LayoutRecentlyDiscoveredElementsListBinding
import app.platform.NativeValueSource
import app.ui.elements.ElementsView
import app.ui.elements.ListItem
import com.soldalio.greatalchemy2.R
import ui.base.ListenerSetBase

/**
 * The top panel's row of recently discovered elements; a tap on one is reported as onItemClick.
 */
class RecentlyDiscoveredElementsView(
    inflater: LayoutInflater,
    parent: ViewGroup,
    values: NativeValueSource,
) : ListenerSetBase<ElementsView.ElementCallback>(), ElementsView {

    private val binding = DataBindingUtil.inflate<LayoutRecentlyDiscoveredElementsListBinding>(
        inflater, R.layout.layout_recently_discovered_elements_list, parent, false
    )

    private val adapter = Adapter()

    init {
        bindRoot(binding.root)
        binding.recyclerView.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        binding.recyclerView.adapter = adapter
    }

    override fun showElements(items: List<ListItem>) {
        adapter.elements.clear()
        // Other ListItem kinds are dropped; e.g. five items of which two are ElementItem give two
        // cells.
        adapter.elements += items.filterIsInstance<ListItem.ElementItem>()
        adapter.notifyDataSetChanged()
    }

    private inner class Adapter : RecyclerView.Adapter<Holder>() {
        val elements = mutableListOf<ListItem.ElementItem>()

        override fun getItemCount() = elements.size

        /**
         * Each holder gets its own RecentElementItemView, so there is one callback per view.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = Holder(RecentElementItemView(parent))

        override fun onBindViewHolder(holder: Holder, position: Int) {
            holder.view.selectElement(elements[position])
        }
    }

    /**
     * Inner, so it reaches both the adapter's elements and the outer view's listener set.
     */
    private inner class Holder(val view: RecentElementItemView) : RecyclerView.ViewHolder(view.rootView) {
        init {
            view.addItem(object : app.ui.elements.ElementView.Callback {
                override fun run() {
                    // The position is read at tap time; NO_POSITION, e.g. while the holder is
                    // being removed, drops the tap.
                    val position = bindingAdapterPosition
                    if (position != RecyclerView.NO_POSITION) {
                        val item = adapter.elements[position]
                        // items is the outer view's listener set, not the adapter's elements.
                        items.forEach { it.onItemClick(item) }
                    }
                }
            })
        }
    }
}
