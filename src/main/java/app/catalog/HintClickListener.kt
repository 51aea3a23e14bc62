/*
 * Relays the hint tap to each OverlayView item.
 */
package app.catalog

import android.view.View
import workspace.OverlayView

/**
 * Kind 1 is the overlay's hint button (bottom bar): reported as onBottomTap. No other kind is
 * used.
 */
class HintClickListener(private val owner: Any, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        // Other kinds do nothing; with kind 1, owner must be an OverlayView or the cast throws.
        if (kind == 1) {
            (owner as OverlayView).items.forEach { it.onBottomTap() }
        }
    }
}
