package app.model

import events.Observable
import geometry.Point
import paging.SwipeablePage

/**
 * Lists take app.model.Element, but listener callbacks receive the raw reaction.Element instead.
 */
interface BoardView : Observable<BoardViewListener>, SwipeablePage {
    fun refresh()
    fun getPositions(): List<Int>
    fun setElements(elementList: List<Element>, animate: Boolean)

    /**
     * Observers receive reaction.Element, not the sealed Element wrapper type.
     */
    interface BoardViewListener {
        fun onItemBound(element: reaction.Element, point: Point)
        fun onItemClick(item: reaction.Element)
        fun onReset()
        fun onUndo()
        fun onDismiss()
    }
}
