/*
 * Builds a two-button AlertDialog for confirming an action; the dialog is only created, and the
 * caller shows it.
 */
package dialogs

import android.content.Context
import androidx.appcompat.app.AlertDialog

/**
 * Builds a confirmation dialog: the OK button runs onOkClick, cancel only closes it.
 */
class ConfirmDialogFactory {
    /**
     * okTextId is a string resource id for the OK label, while title and message are plain text.
     */
    fun create(
        context: Context,
        title: String,
        message: String,
        okTextId: Int,
        onOkClick: () -> Unit,
    ): AlertDialog = AlertDialog.Builder(context)
        .setTitle(title)
        .setMessage(message)
        .setPositiveButton(okTextId) { _, _ -> onOkClick() }
        .setNegativeButton(android.R.string.cancel, null)
        .create()
}
