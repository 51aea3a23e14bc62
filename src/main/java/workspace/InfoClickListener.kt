/*
 * Fans one click out to every overlay item as a left tap, in list order.
 */
package workspace

import android.view.View

/**
 * The overlay's infoButton field (the menu button of the top bar): reported as onLeftTap.
 */
class InfoClickListener(private val overlay: OverlayView) : View.OnClickListener {
    override fun onClick(view: View) {
        overlay.items.forEach { it.onLeftTap() }
    }
}
