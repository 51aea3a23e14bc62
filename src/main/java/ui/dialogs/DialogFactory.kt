package ui.dialogs

import android.content.Context
import android.content.DialogInterface
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.appcompat.app.d_2
import com.soldalio.greatalchemy2.R

class DialogFactory {

    fun createDialog(
        context: Context,
        @DrawableRes iconRes: Int = -1,
        title: String,
        message: String? = null,
        @StringRes positiveButtonText: Int = android.R.string.ok,
        onPositiveButtonClicked: () -> Unit
    ): d_2 {
        val builder = d_2.a_2(context, R.style.Light_Dialog)
        // -1 is the default and means no icon is applied.
        if (iconRes != -1) {
            builder.a.c = iconRes
        }
        builder.a.e = title
        if (message != null) {
            builder.a.g = message
        }

        builder.b(
            positiveButtonText,
            DialogInterface.OnClickListener { _, _ -> onPositiveButtonClicked() }
        )

        builder.a.j = builder.a.a.getText(android.R.string.cancel)
        builder.a.k = DialogInterface.OnClickListener { _, _ -> }

        // The background drawable is mutated so changing it here does not alter other users of the
        // same resource.
        return builder.a()
            .apply {
                // A null drawable skips mutate, and a null window skips the background.
                val drawable = e0.a_2.b_2.b(context, R.drawable.rect_corners_8dp)
                    ?.mutate()
                window?.setBackgroundDrawable(drawable)
            }
    }

    /**
     * toString returns the label, so anything that renders items through toString shows the label
     * text.
     */
    class ButtonAction(
        val label: String,
        val action: () -> Unit
    ) {
        override fun toString(): String {
            return label
        }
    }
}
