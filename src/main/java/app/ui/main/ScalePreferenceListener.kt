/*
 * Handles a change to the scale preference. The new value is parsed from a string into a float,
 * stored as the settings repository's touch area size, and shown as a percentage summary.
 * Returning true accepts the change.
 */
package app.ui.main

import androidx.preference.Preference
import app.preferences.SettingsFragment

class ScalePreferenceListener(private val owner: Any) : Preference.OnPreferenceChangeListener {

    override fun onPreferenceChange(preference: Preference, newValue: Any?): Boolean {
        val fragment = owner as SettingsFragment
        // A non-numeric value throws NumberFormatException, and a non-String value throws
        // ClassCastException.
        val scaleFactor = (newValue as String).toFloat()
        fragment.settingsRepo.touchAreaSize = scaleFactor
        // toInt truncates, so 1.255 becomes 125.
        preference.summary = "${(scaleFactor * 100).toInt()}%%"
        return true
    }
}
