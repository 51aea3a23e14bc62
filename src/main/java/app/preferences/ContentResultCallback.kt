/*
 * Holds the fragment and reads settings.viewModel only when the result arrives, then passes the
 * Uri, or null, straight to exportBackup with no check here.
 */
package app.preferences

import android.net.Uri
import androidx.activity.result.ActivityResultCallback

/**
 * Receives the document the user created for the export; a cancelled picker gives null, which the
 * view model reports as a failed export.
 */
internal class ContentResultCallback(private val settings: SettingsFragment) : ActivityResultCallback<Uri?> {
    override fun onActivityResult(uri: Uri?) {
        settings.viewModel.exportBackup(uri)
    }
}
