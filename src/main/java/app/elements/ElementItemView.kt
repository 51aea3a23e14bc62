/*
 * Renders one element cell of the grid and turns taps into calls on its set of
 * WrappedViewListeners. A debounced single click sends onAttach to each listener, and a debounced
 * long click sends onDetach. bind fills in the name, image and final badge from the wrapped
 * element. It then uses the dirty flag, selection mode and selected state to decide whether long
 * press is armed and how the checkbox and overlay look.
 */
package app.elements

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.databinding.ElementItemBinding
import app.model.Element as ElementListItem
import app.model.WrappedView
import app.model.WrappedView.WrappedViewListener
import app.timer.ClickListenerBase
import app.timer.LongClickListenerBase
import app.timer.TimerOperator
import com.bumptech.glide.Glide
import com.soldalio.greatalchemy2.R
import ui.loadAsset
import ui.base.ListenerSetBase

class ElementItemView(
    parent: ViewGroup,
    timerOperator: TimerOperator,
) : ListenerSetBase<WrappedViewListener>(), WrappedView {

    val binding: ElementItemBinding = DataBindingUtil.inflate(
        LayoutInflater.from(parent.context),
        R.layout.layout_element_list_item_section_item,
        parent,
        false
    )

    /**
     * Built once and attached or removed on each bind, so rebinding never allocates a new
     * long-click listener.
     */
    val longClickListener: LongClickListenerBase = Listener(timerOperator)

    init {
        bindRoot(binding.root)

        binding.root.setOnClickListener(object : ClickListenerBase(timerOperator) {
            override fun onSingleClick(view: View) {
                for (listener in items) {
                    listener.onAttach()
                }
            }
        })
    }

    override fun bind(wrapped: ElementListItem.Wrapped, selectionMode: Boolean, selected: Boolean) {
        val element = wrapped.element

        binding.nameView.setText(element.name)

        val requestManager = Glide.with(binding.root.context)
        // Image paths resolve under the graphics/ asset folder; for example, an imagePath of a.png
        // loads graphics/a.png.
        requestManager.loadAsset("graphics/" + element.imagePath)
            .into(binding.imageView)

        binding.finalBadge.visibility = if (element.isFinalElement) View.VISIBLE else View.GONE

        // Long press is armed only for dirty, unselected cells, so an already selected cell cannot
        // be selected again by long press.
        if (wrapped.dirty && !selected) {
            binding.root.setOnLongClickListener(longClickListener)
        } else {
            binding.root.setOnLongClickListener(null)
        }

        // In selection mode a dirty cell shows its checkbox, and unselected cells are dimmed to
        // half alpha. A cell that is not dirty, or any cell outside selection mode, hides the
        // checkbox and stays fully opaque.
        if (wrapped.dirty && selectionMode) {
            if (selected) {
                binding.checkBox.isChecked = true
                binding.overlay.alpha = 1.0f
            } else {
                binding.checkBox.isChecked = false
                binding.overlay.alpha = 0.5f
            }
            binding.checkBox.visibility = View.VISIBLE
        } else {
            binding.checkBox.visibility = View.GONE
            binding.overlay.alpha = 1.0f
        }
    }

    /**
     * A long press is sent as onDetach to every registered listener; the adapter then selects the
     * element.
     */
    private inner class Listener(timerOperator: TimerOperator) : LongClickListenerBase(timerOperator) {
        override fun onSingleLongClick(view: View): Boolean {
            for (listener in items) {
                listener.onDetach()
            }
            return true
        }
    }
}
