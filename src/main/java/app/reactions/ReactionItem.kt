/*
 * Sealed list-item model; the two flags are declared in the body, so data-class equals and copy
 * ignore them.
 */
package app.reactions

import reaction.Element

sealed class ReactionItem {

    data class ElementItem(val element: Element) : ReactionItem() {
        var isSelected: Boolean = false
        var hasResearchPoint: Boolean = false

        override fun toString(): String {
            return "${element.id}[hasResearchPoint=$hasResearchPoint]"
        }
    }
}
