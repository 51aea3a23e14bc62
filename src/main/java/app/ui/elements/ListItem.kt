/*
 * Sealed list row type whose ElementItem case wraps one Element.
 */
package app.ui.elements

import reaction.Element

sealed class ListItem {
    data class ElementItem(
        val element: Element
    ) : ListItem()
}
