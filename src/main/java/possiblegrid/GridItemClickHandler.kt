/*
 * Works as an RxJava Consumer, so a click stream subscribes to it directly; with no holder
 * registered, a click does nothing.
 */
package possiblegrid

import io.reactivex.functions.Consumer

/**
 * Receives the throttled clicks of a grid item and tells each registered holder to dismiss, which
 * the adapter turns into a click on the item at the holder's position.
 */
class GridItemClickHandler(private val view: PossibleElementCellView) : Consumer<Unit> {
    override fun accept(click: Unit) {
        for (listener in view.items) {
            listener.dismiss()
        }
    }
}
