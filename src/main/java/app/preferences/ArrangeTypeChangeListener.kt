/*
 * Stores the picked arrange type in the fragment's repository and shows its description as the
 * summary.
 */
package app.preferences

import androidx.preference.Preference
import app.settings.SettingsStore

internal class ArrangeTypeChangeListener(private val settings: SettingsFragment) :
    Preference.OnPreferenceChangeListener {
    override fun onPreferenceChange(preference: Preference, newValue: Any?): Boolean {
        // valueOf throws if the string names no constant.
        val value = SettingsStore.ArrangeType.valueOf(newValue as String)
        settings.settingsRepo.arrangeType = value
        preference.summary = settings.getString(value.descriptionRes)
        return true
    }
}
