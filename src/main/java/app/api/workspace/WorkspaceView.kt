package app.api.workspace

import android.graphics.Rect
import android.view.View
import app.ui.scroll.ScrollablePage
import app.ui.workspace.ElementSizeState
import ui.base.ItemListener

/**
 * The workspace where elements are dragged and dropped on each other; the game screen is its
 * listener.
 */
interface WorkspaceView : ItemListener<WorkspaceView.Listener>, ScrollablePage {
    fun getView(): View

    /**
     * Shows the elements, each at its stored centre; only the difference to the last list is
     * applied.
     */
    fun setElements(new: List<ElementSizeState>)

    /**
     * Tints the element being dragged, e.g. red for a useless one.
     */
    fun applyColor(color: Int)

    fun resetColor()

    /**
     * Puts the dragged element back where its drag started.
     */
    fun applyDragPosition()

    interface Listener {
        /**
         * An element was touched; a drag of it may follow.
         */
        fun onElementPressed(item: ElementSizeState)

        fun onDragPrepared()

        /**
         * The dragged element's bounds, in workspace coordinates.
         */
        fun onDragMoved(rect: Rect)

        fun onDragEnded(item: ElementSizeState)

        /**
         * The dropped element landed close to another one. Returns true when the listener made
         * them react, which ends the search for another partner.
         */
        fun tryReact(dropped: ElementSizeState, target: ElementSizeState): Boolean

        fun onDoubleTapElement(view: View)

        fun onDoubleTapEmpty(x: Float, y: Float)
    }
}
