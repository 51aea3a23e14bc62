/*
 * Receives the event for an empty element from a view that exposes a root view.
 */
package app.model

import ui.base.HasRootView

interface ElementEventHandler : HasRootView {
    fun onEmpty(element: Element.Empty)
}
