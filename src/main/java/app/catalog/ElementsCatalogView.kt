/*
 * Declares the element catalog screen's view contract: a caller pushes elements, toolbar highlight
 * states, overlay alpha and search focus into it, and registers ElementsCatalogListener instances
 * to hear about queries, layout and edit toggles, selection, opening and element taps.
 */
package app.catalog

import app.model.Element
import mvc.Observable
import app.ui.scroll.SwipeablePage
import app.geometry.Point
import reaction.Element as ReactionElement

interface ElementsCatalogView : Observable<ElementsCatalogView.ElementsCatalogListener>, SwipeablePage {
    fun setHideUselessHighlighted(isHighlighted: Boolean)

    fun setOverlayAlpha(alpha: Float)

    fun setElements(elements: List<Element>, resetToolbar: Boolean)

    fun hideSearch()

    fun showSearch()

    fun clearSearch()

    fun setChangeLayoutHighlighted(isHighlighted: Boolean)

    interface ElementsCatalogListener {
        fun onQueryChanged(query: String)

        fun onLayoutModeChanged()

        fun onSelectionChanged(selectedIndices: List<Int>)

        fun onCatalogOpened()

        fun onEditModeChanged()

        fun onElementSelected(element: ReactionElement, viewRect: Point)

        fun onElementLongPressed(element: ReactionElement)
    }
}
