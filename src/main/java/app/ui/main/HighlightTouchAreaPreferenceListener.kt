/*
 * Casts the owner to SettingsFragment on each change and stores the new value as
 * isHighlightElementTouchArea; returning true keeps the switch's new state.
 */
package app.ui.main

import androidx.preference.Preference
import app.preferences.SettingsFragment

class HighlightTouchAreaPreferenceListener(private val owner: Any) : Preference.OnPreferenceChangeListener {

    override fun onPreferenceChange(preference: Preference, newValue: Any?): Boolean {
        val fragment = owner as SettingsFragment
        val interactive = newValue as Boolean
        fragment.settingsRepo.isHighlightElementTouchArea = interactive
        return true
    }
}
