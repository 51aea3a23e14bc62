/*
 * Builds the list view for possible elements: it inflates the layout, sets up a vertical
 * RecyclerView and fills it through PossibleElementsAdapter. Each element click goes out to every
 * ReactionListener registered on this ListenerSetBase. showReactions switches between the list and
 * its placeholder before it submits the items.
 */
package possiblelist

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding.RecyclerListBinding
import app.reactions.ReactionItem as Item
import app.reactions.ReactionListView
import com.soldalio.greatalchemy2.R
import ui.base.ListenerSetBase

internal class PossibleElementsView(inflater: LayoutInflater, parent: ViewGroup) :
    ListenerSetBase<ReactionListView.ReactionListener>(), ReactionListView {

    /**
     * The binding is inflated with attachToParent false, so the root is not added to parent here.
     */
    internal val bindings: RecyclerListBinding =
        DataBindingUtil.inflate(
            inflater,
            R.layout.layout_possible_elements_list,
            parent,
            false
        )

    /**
     * The listener set is read at click time, so listeners added after construction still get
     * clicks, in the set's iteration order.
     */
    private val adapter: PossibleElementsAdapter = PossibleElementsAdapter { element: Item.ElementItem ->
        for (listener in items) {
            listener.onReactionSelected(element)
        }
    }

    init {
        bindRoot(bindings.root)
        // A fixed size lets RecyclerView skip measuring itself again when the adapter's contents
        // change.
        bindings.recyclerView.setHasFixedSize(true)
        bindings.recyclerView.layoutManager = LinearLayoutManager(
            context,
            RecyclerView.VERTICAL,
            false
        )
        bindings.recyclerView.adapter = adapter
    }

    override fun showReactions(reactionCard: List<Item>) {
        // An empty list shows the placeholder in place of the list
        if (reactionCard!!.isEmpty()) {
            // INVISIBLE, not GONE, keeps the hidden view's space in the layout.
            bindings.recyclerView.visibility = View.INVISIBLE
            bindings.container.visibility = View.VISIBLE
        } else {
            bindings.recyclerView.visibility = View.VISIBLE
            bindings.container.visibility = View.INVISIBLE
        }
        // submitList diffs in the background and ignores the same list instance when it is
        // submitted again, so the rows can update after the visibility switch above.
        adapter.submitList(reactionCard)
    }
}
