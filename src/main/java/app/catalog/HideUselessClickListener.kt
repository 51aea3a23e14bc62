/*
 * Tells every catalog listener that the hide-useless toggle was tapped; ClickListenerBase, built
 * with the given timer, calls onSingleClick.
 */
package app.catalog

import android.view.View
import app.timer.ClickListenerBase
import app.timer.TimerOperator

/**
 * The hide-useless-elements toggle: reported as onEditModeChanged.
 */
class HideUselessClickListener(
    private val catalog: ElementsCatalogViewImpl,
    timer: TimerOperator,
) : ClickListenerBase(timer) {
    override fun onSingleClick(view: View) {
        catalog.listeners.forEach { it.onEditModeChanged() }
    }
}
