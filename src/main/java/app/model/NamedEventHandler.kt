/*
 * Receives the event for a named element from a view that exposes a root view.
 */
package app.model

import ui.base.HasRootView

interface NamedEventHandler : HasRootView {
    fun onNamed(named: Element.Named)
}
