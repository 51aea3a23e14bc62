/*
 * Gives each toast a 25%-alpha rounded outline taken from its background bounds, widened 4dp per
 * side, with 12dp corners and shifted 4dp down.
 */
package app.toast

import android.graphics.Outline
import android.graphics.Rect
import android.view.View
import android.view.ViewOutlineProvider

internal class ToastOutlineProvider(
    private val host: ToastCreatorImpl
) : ViewOutlineProvider() {

    private val bounds = Rect()

    override fun getOutline(view: View?, outline: Outline?) {
        view?.background?.copyBounds(bounds)
        // A negative inset widens the rectangle: if dpToPx(-4f) returns -8, a 200 px background
        // becomes 216 px.
        val insetHorizontal = host.values.dpToPx(-4f).toInt()
        val radius = host.values.dpToPx(12f)
        bounds.inset(insetHorizontal, 0)
        outline?.alpha = 0.25f
        outline?.setRoundRect(bounds, radius)
        outline?.offset(0, host.values.dpToPx(4f).toInt())
    }
}
