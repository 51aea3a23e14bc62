/*
 * Calls dismiss on the popup dialog whenever the close button is clicked.
 */
package cyvivo

import android.view.View

/**
 * The close button: dismisses the popup. kind is not read.
 */
internal class CloseClickListener(private val dialog: CyviVo, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        dialog.dismiss()
    }
}
