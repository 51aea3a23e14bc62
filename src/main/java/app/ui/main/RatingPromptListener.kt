package app.ui.main

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.widget.Toast
import app.rating.RatingDialogListener
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.soldalio.greatalchemy2.R
import java.util.Date
import java.util.concurrent.TimeUnit

class RatingPromptListener(
        val dialog: BottomSheetDialog,
        val fragment: MainFragment
) : RatingDialogListener {

    override fun onRatingRequested() {
        dialog.dismiss()

        // The package name fills the id parameter of the market details link.
        val appId = fragment.requireActivity().packageName
        val uri = Uri.parse("market://details?id=$appId")
        val intent = Intent(Intent.ACTION_VIEW, uri)
        try {
            fragment.startActivity(intent)

            // don't show the rating dialog again for 56 days
            fragment.guideManager.schedule(
                R.id.show_rating_dialog,
                Date().time + TimeUnit.DAYS.toMillis(56)
            )
            fragment.guideManager.save()
        } catch (ignored: ActivityNotFoundException) {
            fragment.toastManager.show("unable to find market app", Toast.LENGTH_LONG)

            // no market app: show the rating dialog again after 28 days
            fragment.guideManager.schedule(
                R.id.show_rating_dialog,
                Date().time + TimeUnit.DAYS.toMillis(28)
            )
            fragment.guideManager.save()
        }
    }
}
