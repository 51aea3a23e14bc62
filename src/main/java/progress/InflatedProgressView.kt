/*
 * Builds the dialog once, up front, and reuses it for every show and hide.
 */
package progress

import android.view.LayoutInflater
import androidx.appcompat.app.AlertDialog
import app.databinding.TextBinding
import com.soldalio.greatalchemy2.R

/**
 * The progress view as a dialog the player cannot dismiss, built from layout_progress: a spinner
 * and the message. Showing it again only replaces the message.
 */
class InflatedProgressView(inflater: LayoutInflater) : ProgressView {
    private val binding = TextBinding(null, inflater.inflate(R.layout.layout_progress, null, false))

    /**
     * Not cancelable, so back presses and outside taps leave it open; only hide closes it.
     */
    private val dialog: AlertDialog = AlertDialog.Builder(inflater.context)
        .setView(binding.root)
        .setCancelable(false)
        .create()

    override fun show(text: CharSequence) {
        binding.textView.text = text
        if (!dialog.isShowing) {
            dialog.show()
        }
    }

    override fun hide() {
        // Calling hide while nothing shows is allowed; dismiss then returns without effect.
        dialog.dismiss()
    }
}
