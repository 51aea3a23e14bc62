/*
 * Applies the popup's dark colours when the observed flag is true: the frame background comes from
 * a colour resource, and the hint and message text turn white.
 */
package cyvivo

import android.graphics.Color
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import com.soldalio.greatalchemy2.R

/**
 * Gives the popup its dark style (dark frame, white title and message) when the flag is on.
 */
internal class DarkStyleObserver(private val dialog: CyviVo) : Observer<Boolean> {
    override fun onChanged(darkStyle: Boolean) {
        // A false value changes nothing, so colours set earlier stay in place.
        if (darkStyle) {
            val bindings = dialog.bindings
            // requireContext throws if the dialog is not attached when the value arrives.
            bindings.dialogFrame.setBackgroundColor(
                ContextCompat.getColor(dialog.requireContext(), R.color.shop_popup_dark_background)
            )
            bindings.hint.setTextColor(Color.WHITE)
            bindings.messageView.setTextColor(Color.WHITE)
        }
    }
}
