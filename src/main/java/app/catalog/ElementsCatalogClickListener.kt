/*
 * Reads the selection through the catalog's bottomPanel and notifies catalog.listeners, both owned
 * by ElementsCatalogViewImpl. The selected ids are read once, so every listener gets the same set.
 */
package app.catalog

import android.view.View

/**
 * Kind 0 is the add-selected-elements button: the selected element ids go to the listeners as
 * onSelectionChanged, then the selection is cleared. No other kind is used.
 */
class ElementsCatalogClickListener(
    private val catalog: ElementsCatalogViewImpl,
    private val kind: Int,
) : View.OnClickListener {
    override fun onClick(view: View) {
        if (kind == 0) {
            val selected = catalog.bottomPanel.getPositions()
            catalog.listeners.forEach { it.onSelectionChanged(selected) }
            catalog.bottomPanel.refresh()
        }
    }
}
