/*
 * Copies a vibration preference's new value into the settings repository and returns true so the
 * preference accepts it too; a non-Boolean value makes the cast throw.
 */
package app.ui.main

import androidx.preference.Preference
import app.preferences.SettingsFragment

/**
 * Stores the vibration switch of the settings fragment given as owner.
 */
class VibrationPreferenceListener(private val owner: Any) : Preference.OnPreferenceChangeListener {

    override fun onPreferenceChange(preference: Preference, newValue: Any?): Boolean {
        // The settings fragment is the owner here; this preference toggles vibration.
        val fragment = owner as SettingsFragment
        val enabled = newValue as Boolean
        fragment.settingsRepo.isVibrationEnabled = enabled
        return true
    }
}
