/*
 * One cell of the recent-elements row. The layout is inflated once, a root click runs every
 * registered Callback, and selectElement writes the element's name and image each time the cell is
 * reused.
 */
package recent

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.databinding.LayoutRecentlyDiscoveredElementListItemElementItemBinding
import app.ui.elements.ElementView
import app.ui.elements.ListItem
import com.bumptech.glide.Glide
import com.soldalio.greatalchemy2.R
import ui.base.ListenerSetBase
import ui.loadAsset

/**
 * One recently discovered element: its image and name; a tap runs the callbacks.
 */
class RecentElementItemView(parent: ViewGroup) : ListenerSetBase<ElementView.Callback>(), ElementView {
    private val binding = DataBindingUtil.inflate<LayoutRecentlyDiscoveredElementListItemElementItemBinding>(
        LayoutInflater.from(parent.context),
        R.layout.layout_recently_discovered_element_list_item_element_item,
        parent,
        false
    )

    init {
        bindRoot(binding.root)
        // run passes no item, so each Callback must find its element itself, as the list holder
        // does from its position.
        binding.root.setOnClickListener { items.forEach { it.run() } }
    }

    override fun selectElement(item: ListItem.ElementItem) {
        binding.nameView.text = item.element.name
        // Image paths are relative to the graphics/ asset folder.
        Glide.with(binding.root).loadAsset("graphics/" + item.element.imagePath).into(binding.imageView)
    }
}
