/*
 * The launcher's only input is the suggested file name from a string resource; the chosen location
 * comes back later through the launcher's callback, not from this method.
 */
package app.preferences

import androidx.preference.Preference
import com.soldalio.greatalchemy2.R

/**
 * Asks the user where to create the save file; ContentResultCallback writes the backup there.
 */
internal class ExportSaveListener(private val settings: SettingsFragment) : Preference.OnPreferenceClickListener {
    override fun onPreferenceClick(preference: Preference): Boolean {
        settings.getContentLauncher.launch(settings.getString(R.string.export_save_file_name))
        return true
    }
}
