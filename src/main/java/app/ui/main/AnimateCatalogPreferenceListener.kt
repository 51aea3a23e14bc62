/*
 * Casts the owner on each change, writes the new value to isAnimateElementsCatalog and returns
 * true so the switch keeps its state; a null or non-Boolean value makes the cast throw.
 */
package app.ui.main

import androidx.preference.Preference
import app.preferences.SettingsFragment

/**
 * Stores the "animate elements catalog" switch of the settings fragment given as owner.
 */
class AnimateCatalogPreferenceListener(private val owner: Any) : Preference.OnPreferenceChangeListener {

    override fun onPreferenceChange(preference: Preference, newValue: Any?): Boolean {
        val fragment = owner as SettingsFragment
        val animate = newValue as Boolean
        fragment.settingsRepo.isAnimateElementsCatalog = animate
        return true
    }
}
