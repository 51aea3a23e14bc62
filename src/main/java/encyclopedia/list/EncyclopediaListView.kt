/*
 * Shows the encyclopedia as a vertical RecyclerView. submitItems swaps the whole list into the
 * adapter and rebinds every row. Each row looks its element up by id through itemCreator's
 * repository chain, then shows either the picture or a placeholder, and reports taps to this
 * view's listener set. Glide, taken from itemCreator, loads the pictures from the assets.
 */
package encyclopedia.list

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding.IndexScrollBinding
import app.databinding.ItemBinding
import app.items.DiscoveryItem
import app.items.ItemsSource
import app.ui.workspace.ElementViewFactory
import com.soldalio.greatalchemy2.R
import ui.base.ListenerSetBase
import ui.loadAsset

/**
 * The encyclopedia's list: every element in the order given, a discovered one with its picture,
 * the others with a "?" in its place. A tap on a row goes to the listeners.
 */
class EncyclopediaListView(
    inflater: LayoutInflater,
    parent: ViewGroup,
    private val itemCreator: ElementViewFactory
) : ListenerSetBase<ItemsSource.ItemListener>(), ItemsSource {

    private val adapter = ItemAdapter()

    init {
        val binding: IndexScrollBinding = DataBindingUtil.inflate(
            inflater, R.layout.layout_encyclopedia_list_view, parent, false
        )
        // bindRoot runs before the next line reads context.
        bindRoot(binding.root)
        binding.scrollRecycler.layoutManager = LinearLayoutManager(context)
        binding.scrollRecycler.adapter = adapter
    }

    override fun submitItems(items: List<DiscoveryItem>) {
        // The adapter keeps the caller's list as given, and notifyDataSetChanged then redraws
        // every row without diffing.
        adapter.items = items
        adapter.notifyDataSetChanged()
    }

    private inner class ItemAdapter : RecyclerView.Adapter<ItemHolder>() {
        var items: List<DiscoveryItem> = emptyList()

        override fun getItemCount() = items.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ItemHolder(
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context), R.layout.layout_encyclopedia_list_item, parent, false
            )
        )

        override fun onBindViewHolder(holder: ItemHolder, position: Int) {
            val item = items[position]
            val binding = holder.binding
            // The lookup may give null, e.g. for an id the repository lacks; the name is then null
            // and the row takes the "?" branch.
            val element = itemCreator.elementsRepository.appService.elementRepository[item.elementId]
            binding.nameView.text = element?.name
            if (item.discovered && element != null) {
                binding.combination.visibility = View.GONE
                binding.imageView.visibility = View.VISIBLE
                itemCreator.glide.loadAsset("graphics/" + element.imagePath).into(binding.imageView)
            } else {
                // clear cancels any load still pending for this recycled ImageView, so an earlier
                // row's picture cannot land on it later.
                itemCreator.glide.clear(binding.imageView)
                // INVISIBLE, not GONE, keeps the image's space in the layout.
                binding.imageView.visibility = View.INVISIBLE
                binding.combination.visibility = View.VISIBLE
                binding.combination.text = "?"
            }
            // The qualified this picks the view's listener set, since plain items here would be
            // the adapter's list. The click listener is set again on each bind so it carries the
            // current item.
            binding.root.setOnClickListener { for (listener in this@EncyclopediaListView.items) listener.onItemClicked(item) }
        }
    }

    private class ItemHolder(val binding: ItemBinding) : RecyclerView.ViewHolder(binding.root)
}
