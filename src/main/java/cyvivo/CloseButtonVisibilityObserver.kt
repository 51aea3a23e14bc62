/*
 * Passes each visibility value from the view model to the popup's close icon, as VISIBLE,
 * INVISIBLE or GONE.
 */
package cyvivo

import androidx.lifecycle.Observer

/**
 * Shows or hides the popup's close button with the visibility the view model gives.
 */
internal class CloseButtonVisibilityObserver(private val dialog: CyviVo) : Observer<Int> {
    override fun onChanged(visibility: Int) {
        dialog.bindings.icon.visibility = visibility
    }
}
