/*
 * The picked Uri, or null, goes to importBackup unchecked; the view model is read from the
 * fragment at result time, not when this callback is made.
 */
package app.preferences

import android.net.Uri
import androidx.activity.result.ActivityResultCallback

/**
 * Receives the save file the user picked for the import; a cancelled picker gives null, which the
 * view model reports as a failed import.
 */
internal class DocumentResultCallback(private val settings: SettingsFragment) : ActivityResultCallback<Uri?> {
    override fun onActivityResult(uri: Uri?) {
        settings.viewModel.importBackup(uri)
    }
}
