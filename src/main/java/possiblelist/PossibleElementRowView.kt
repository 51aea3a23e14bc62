/*
 * A row of the possible-elements list. init inflates the row once and turns root clicks, observed
 * on the main thread and throttled, into dismiss calls on every registered listener.
 * onElementClicked writes an item's name, subtitle visibility and icon each time the row is
 * reused. Being internal, the class is visible only inside its module.
 */
package possiblelist

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.databinding.ItemTextBaseBinding
import app.reactions.ElementClickListener
import app.reactions.ReactionItem as Item
import app.rx.ViewClickObservable
import com.soldalio.greatalchemy2.R
import io.reactivex.android.schedulers.AndroidSchedulers
import java.util.concurrent.TimeUnit
import ui.base.ListenerSetBase

/**
 * A single row view. onElementClicked is where item data is bound to the row.
 */
internal class PossibleElementRowView(inflater: LayoutInflater, group: ViewGroup) :
    ListenerSetBase<ElementClickListener.Dismissable>(), ElementClickListener {

    /**
     * Not attached to the group, because RecyclerView attaches rows itself.
     */
    private val bindings: ItemTextBaseBinding =
        DataBindingUtil.inflate(
            inflater,
            R.layout.layout_possible_elements_list_item,
            group,
            false
        )

    init {
        // bindRoot runs before context is read for the throttle window.
        bindRoot(bindings.root)
        // Row clicks reach the listeners at most once per long animation time
        ViewClickObservable(bindings.root).observeOn(AndroidSchedulers.mainThread())
            .throttleFirst(
                context.resources.getInteger(android.R.integer.config_longAnimTime).toLong(),
                TimeUnit.MILLISECONDS
            )
            .subscribe {
                // The adapter adds one holder per view, so this usually notifies just that holder.
                for (listener in items) {
                    listener.dismiss()
                }
            }
    }

    /**
     * E.g. an item that is selected but has no research point shows the subtitle and the black TV
     * icon.
     */
    override fun onElementClicked(elementItem: Item.ElementItem) {
        bindings.title.text = elementItem.element.name
        // Both branches set visibility and the icon because rows are reused, and state left from
        // an earlier item must be overwritten.
        if (elementItem.isSelected) {
            bindings.subtitle.visibility = View.VISIBLE
        } else {
            bindings.subtitle.visibility = View.GONE
        }
        // The black icon variants are used here, unlike the white ones of the grid cell.
        if (elementItem.hasResearchPoint) {
            bindings.icon.setImageResource(R.drawable.ic_science_black_24dp)
        } else {
            bindings.icon.setImageResource(R.drawable.ic_tv_black_optimized)
        }
    }
}
