/*
 * Builds AlertDialogs in one app style, with an optional icon and message, a configurable positive
 * button that runs the given lambda, and a cancel button that does nothing. After creation, the
 * window background is replaced with a rounded-corner drawable. ButtonAction pairs a label with an
 * action and uses the label as its string form.
 */
package ui.dialogs

import android.content.Context
import android.content.DialogInterface
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.content.res.AppCompatResources
import com.soldalio.greatalchemy2.R

class DialogFactory {

    fun createDialog(
        context: Context,
        @DrawableRes iconRes: Int = -1,
        title: String,
        message: String? = null,
        @StringRes positiveButtonText: Int = android.R.string.ok,
        onPositiveButtonClicked: () -> Unit
    ): AlertDialog {
        val builder = AlertDialog.Builder(context, R.style.Light_Dialog)
        // -1 is the default and means no icon is set.
        if (iconRes != -1) {
            builder.setIcon(iconRes)
        }
        builder.setTitle(title)
        if (message != null) {
            builder.setMessage(message)
        }

        builder.setPositiveButton(
            positiveButtonText,
            DialogInterface.OnClickListener { _, _ -> onPositiveButtonClicked() }
        )

        // The empty listener still closes the dialog, since AlertDialog buttons dismiss by
        // default.
        builder.setNegativeButton(android.R.string.cancel, DialogInterface.OnClickListener { _, _ -> })

        return builder.create()
            .apply {
                val drawable = AppCompatResources.getDrawable(context, R.drawable.rect_corners_8dp)
                    ?.mutate()
                window?.setBackgroundDrawable(drawable)
            }
    }

    class ButtonAction(
        val label: String,
        val action: () -> Unit
    ) {
        override fun toString(): String {
            return label
        }
    }
}
