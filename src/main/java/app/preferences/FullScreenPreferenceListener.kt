/*
 * The owner is held as Any and cast on every change; the new value goes to isFullScreen, and
 * returning true lets the switch show it. A null or non-Boolean value makes the cast throw.
 */
package app.preferences

import androidx.preference.Preference

/**
 * Stores the full-screen switch; target must be the settings fragment, or the cast throws
 * ClassCastException.
 */
internal class FullScreenPreferenceListener(private val target: Any, private val kind: Int) :
    Preference.OnPreferenceChangeListener {
    override fun onPreferenceChange(preference: Preference, newValue: Any?): Boolean {
        val settings = target as SettingsFragment
        // kind is not read here; every instance stores the full-screen flag.
        settings.settingsRepo.isFullScreen = newValue as Boolean
        return true
    }
}
