package app.ui.main

import androidx.preference.Preference
import app.preferences.SettingsFragment

class HighlightTouchAreaPreferenceListener(private val owner: Any) : Preference.OnPreferenceChangeListener {

    override fun onPreferenceChange(preference: Preference, o: Any?): Boolean {
        val fragment = owner as SettingsFragment
        val interactive = o as Boolean
        fragment.settingsRepo.isHighlightElementTouchArea = interactive
        return true
    }
}
