/*
 * Dialog fragment base that back presses and outside touches cannot dismiss, because both the
 * Dialog and the fragment are marked non-cancelable.
 */
package app.ui.guides

import android.app.Dialog
import android.os.Bundle
import app.dialog.ResultDialogFragment

abstract class NonCancelableDialog : ResultDialogFragment() {
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.setCancelable(false)
        isCancelable = false
        return dialog
    }
}
