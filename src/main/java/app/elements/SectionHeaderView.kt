/*
 * Inflates the section header row and shows a Named item's name as its text. The binding is kept,
 * so each rebind of a recycled header only replaces the text.
 */
package app.elements

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.databinding.TextOnlyBaseBinding
import app.model.Element as ElementListItem
import app.model.NamedEventHandler
import com.soldalio.greatalchemy2.R
import ui.base.ViewBase

class SectionHeaderView(parent: ViewGroup): ViewBase(), NamedEventHandler {
    val binding: TextOnlyBaseBinding = DataBindingUtil.inflate(
        LayoutInflater.from(parent.context),
        R.layout.layout_element_list_item_section_header,
        parent,
        false
    )

    init {
        bindRoot(binding.root)
    }

    override fun onNamed(item: ElementListItem.Named) {
        binding.textView.setText(item.name)
    }
}
