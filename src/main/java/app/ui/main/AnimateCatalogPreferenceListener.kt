package app.ui.main

import androidx.preference.Preference
import app.preferences.SettingsFragment

/**
 * Stores the "animate elements catalog" switch of the settings fragment given as owner.
 */
class AnimateCatalogPreferenceListener(private val owner: Any) : Preference.OnPreferenceChangeListener {

    override fun onPreferenceChange(preference: Preference, o: Any?): Boolean {
        val fragment = owner as SettingsFragment
        val animate = o as Boolean
        fragment.settingsRepo.isAnimateElementsCatalog = animate
        return true
    }
}
