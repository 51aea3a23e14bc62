package app.preferences

import androidx.preference.Preference

/**
 * Asks the user for a save file of any type; DocumentResultCallback restores the progress from it.
 */
internal class ImportSaveListener(private val settings: SettingsFragment) : Preference.OnPreferenceClickListener {
    override fun onPreferenceClick(preference: Preference): Boolean {
        settings.openDocumentLauncher.launch(arrayOf("*/*"))
        return true
    }
}
