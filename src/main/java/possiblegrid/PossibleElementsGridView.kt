/*
 * The reactions grid: a four-column RecyclerView fed through PossibleElementsAdapter. The
 * adapter's callback hands each tapped element to this view's listener set, the items of
 * ListenerSetBase, not the reactions list. showReactions switches between the grid and the empty
 * container, then passes the list to the adapter.
 */
package possiblegrid

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.GridLayoutManager
import com.soldalio.greatalchemy2.R
import ui.base.ListenerSetBase
import app.reactions.ReactionItem as Item
import app.reactions.ReactionListView
import app.databinding.RecyclerListBinding

class PossibleElementsGridView(
    inflater: LayoutInflater,
    viewGroup: ViewGroup
) : ListenerSetBase<ReactionListView.ReactionListener>(),
    ReactionListView {

    /**
     * The cast throws ClassCastException if the layout's generated binding is not
     * RecyclerListBinding.
     */
    val binding = DataBindingUtil.inflate<ViewDataBinding>(
        inflater,
        R.layout.layout_possible_elements_list,
        viewGroup,
        false
    ) as RecyclerListBinding

    /**
     * Each tapped element is passed to every registered reaction listener.
     */
    val adapter = PossibleElementsAdapter { item: Item.ElementItem ->
        items.forEach { listener: ReactionListView.ReactionListener ->
            listener.onReactionSelected(item)
        }
    }

    init {
        // bindRoot runs before context is read for the grid layout manager.
        bindRoot(binding.root)
        // Lets RecyclerView skip re-measuring itself when the adapter contents change.
        binding.recyclerView.setHasFixedSize(true)
        // Four-column vertical grid.
        binding.recyclerView.layoutManager = GridLayoutManager(
            context,
            4,
            GridLayoutManager.VERTICAL,
            false
        )
        binding.recyclerView.adapter = adapter
    }

    /**
     * E.g. going from five reactions to none shows the container at once, while the now invisible
     * grid still receives the empty list.
     */
    override fun showReactions(items: List<Item>) {
        // An empty list hides the grid, keeping its space, and shows the container instead.
        if (items.isEmpty()) {
            binding.recyclerView.visibility = View.INVISIBLE
            binding.container.visibility = View.VISIBLE
        } else {
            binding.recyclerView.visibility = View.VISIBLE
            binding.container.visibility = View.INVISIBLE
        }
        // ListAdapter diffs with ReactionDiffCallback off the main thread, while the visibility
        // above changes immediately.
        adapter.submitList(items)
    }
}
