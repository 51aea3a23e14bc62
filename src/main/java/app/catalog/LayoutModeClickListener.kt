/*
 * Tells every catalog listener that the layout-mode toggle was tapped; ClickListenerBase, built
 * with the given timer, calls onSingleClick.
 */
package app.catalog

import android.view.View
import app.timer.ClickListenerBase
import app.timer.TimerOperator

/**
 * The change-layout-mode toggle: reported as onLayoutModeChanged.
 */
class LayoutModeClickListener(
    private val catalog: ElementsCatalogViewImpl,
    timer: TimerOperator,
) : ClickListenerBase(timer) {
    override fun onSingleClick(view: View) {
        catalog.listeners.forEach { it.onLayoutModeChanged() }
    }
}
