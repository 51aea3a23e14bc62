/*
 * Describes an observable, swipeable board that shows a list of elements and reports their
 * positions, and tells its listeners about item binds, clicks, reset, undo and dismiss.
 */
package app.model

import mvc.Observable
import app.geometry.Point
import app.ui.scroll.SwipeablePage

interface BoardView : Observable<BoardView.BoardViewListener>, SwipeablePage {
    fun refresh()
    fun getPositions(): List<Int>
    fun setElements(elementList: List<Element>, animate: Boolean)

    interface BoardViewListener {
        fun onItemBound(element: reaction.Element, point: Point)
        fun onItemClick(item: reaction.Element)
        fun onReset()
        fun onUndo()
        fun onDismiss()
    }
}
