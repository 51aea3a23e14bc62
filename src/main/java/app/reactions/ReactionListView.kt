/*
 * View contract that shows reaction items and reports element selections through ReactionListener.
 */
package app.reactions

import ui.base.ItemListener

interface ReactionListView : ItemListener<ReactionListView.ReactionListener> {

    fun showReactions(reactions: List<ReactionItem>)

    interface ReactionListener {
        fun onReactionSelected(item: ReactionItem.ElementItem)
    }
}
