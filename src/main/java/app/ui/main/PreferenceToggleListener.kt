package app.ui.main

import androidx.preference.Preference
import app.preferences.SettingsFragment

class PreferenceToggleListener(private val owner: Any) : Preference.OnPreferenceChangeListener {

    override fun onPreferenceChange(preference: Preference, o: Any?): Boolean {
        val fra = owner as SettingsFragment
        val interactive = o as Boolean
        fra.settingsRepo.isHighlightElementTouchArea = interactive
        return true
    }
}
