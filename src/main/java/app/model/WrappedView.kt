/*
 * Binds a wrapped element to an item view, with flags for animation and for stopping a blink, and
 * reports attach and detach events to its listener.
 */
package app.model

import ui.base.ItemListener

interface WrappedView : ItemListener<WrappedView.WrappedViewListener> {
    fun bind(wrapped: Element.Wrapped, animate: Boolean, stopBlink: Boolean)

    interface WrappedViewListener {
        fun onAttach()
        fun onDetach()
    }
}
