/*
 * The owner is cast only inside the kind check, so for any other kind a click does nothing and the
 * owner's type is never tested.
 */
package app.premium

import android.view.View
import workspace.OverlayView

/**
 * Kind 1 is the overlay's menuButton field (the clear button of the top bar): reported as
 * onTopTap. No other kind is used.
 */
class MenuClickListener(private val owner: Any, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        if (kind == 1) {
            (owner as OverlayView).items.forEach { it.onTopTap() }
        }
    }
}
