/*
 * Tells DiffUtil how reaction list items compare: only element items can match, by element id, and
 * a match counts as unchanged only when its selection and research-point flags agree, so every
 * other pair is treated as changed.
 */
package app.reactions

import androidx.recyclerview.widget.DiffUtil

class ReactionDiffCallback : DiffUtil.ItemCallback<ReactionItem>() {
    override fun areContentsTheSame(oldItem: ReactionItem, newItem: ReactionItem): Boolean {
        return if (oldItem is ReactionItem.ElementItem && newItem is ReactionItem.ElementItem) {
            oldItem.isSelected == newItem.isSelected
                    && oldItem.hasResearchPoint == newItem.hasResearchPoint
        } else {
            false
        }
    }

    override fun areItemsTheSame(oldItem: ReactionItem, newItem: ReactionItem): Boolean {
        return oldItem is ReactionItem.ElementItem
                && newItem is ReactionItem.ElementItem
                && oldItem.element.id == newItem.element.id
    }
}
