/*
 * Inflates the divider row layout as a static spacer for the element grid; it binds its root once
 * at construction and does nothing with the Empty item handed to onEmpty.
 */
package app.elements

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.databinding.ViewBaseBinding
import app.model.ElementEventHandler
import app.model.Element as ElementListItem
import com.soldalio.greatalchemy2.R
import ui.base.ViewBase

class DividerItemView(
    parent: ViewGroup,
) : ViewBase(), ElementEventHandler {

    init {
        bindRoot(
            DataBindingUtil.inflate<ViewBaseBinding>(
                LayoutInflater.from(parent.context),
                R.layout.layout_element_list_item_divider,
                parent,
                false
            ).root
        )
    }

    override fun onEmpty(item: ElementListItem.Empty) {}
}
