/*
 * Stores the element size factor chosen in the list and shows it as a percentage, parsing the
 * entry value that SettingsFragment built with Float.toString.
 */
package app.preferences

import androidx.preference.Preference

internal class SliderChangeListener(private val settings: SettingsFragment) : Preference.OnPreferenceChangeListener {
    override fun onPreferenceChange(preference: Preference, newValue: Any?): Boolean {
        val value = (newValue as String).toFloat()
        settings.settingsRepo.elementSizeFactor = value
        // 0.75 shows as 75%; the doubled sign survives ListPreference summary formatting.
        preference.summary = "${(value * 100).toInt()}%%"
        return true
    }
}
