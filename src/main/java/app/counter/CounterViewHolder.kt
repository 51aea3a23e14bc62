/*
 * Inflates the counter layout into a view whose taps count down by one. Each tap first tells every
 * listener in items the new value, then calls setCount, which stores it and updates the label and
 * the more icon.
 */
package app.counter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.databinding.TicketBaseBinding
import com.bumptech.glide.Glide
import com.soldalio.greatalchemy2.R
import ui.base.ListenerSetBase

class CounterViewHolder(inflater: LayoutInflater, parent: ViewGroup) : ListenerSetBase<CounterView.CounterListener>(), CounterView {
    private val bindings = DataBindingUtil.inflate<TicketBaseBinding>(inflater, R.layout.layout_counter, parent, false)
    private var count: Int = 0

    init {
        bindRoot(bindings.root)

        bindings.root.setOnClickListener {
            // At zero a tap does nothing, so the count never goes below zero.
            if (count > 0) {
                items.forEach { it.onCountSelected(count - 1) }
                setCount(count - 1)
            }
        }
    }

    override fun setCount(count: Int) {
        this.count = count
        bindings.amountLabel.text = count.toString()
        // The more icon shows only at zero. For example, two taps from 2 keep it hidden at 1 and
        // show it at 0.
        if (count > 0)
            bindings.moreIcon.visibility = View.INVISIBLE
        else
            bindings.moreIcon.visibility = View.VISIBLE
    }

    fun loadImage(icon: Int) {
        Glide.with(rootView).load(icon).into(bindings.icon)
    }
}
