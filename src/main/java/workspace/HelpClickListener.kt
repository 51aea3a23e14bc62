/*
 * Fans one click out to every overlay item as a right tap, in list order.
 */
package workspace

import android.view.View

/**
 * The overlay's helpButton (the crazy wheel button of the bottom bar): reported as onRightTap.
 */
class HelpClickListener(private val overlay: OverlayView) : View.OnClickListener {
    override fun onClick(view: View) {
        overlay.items.forEach { it.onRightTap() }
    }
}
