/*
 * Writes the only-new-recipes switch to the settings repository on every change; a null or
 * non-Boolean new value makes the cast throw.
 */
package app.preferences

import androidx.preference.Preference

internal class OnlyNewRecipesPreferenceListener(private val target: Any) :
    Preference.OnPreferenceChangeListener {
    override fun onPreferenceChange(preference: Preference, newValue: Any?): Boolean {
        val settings = target as SettingsFragment
        // Returning true lets the switch keep its new state; target must be a SettingsFragment
        // here.
        settings.settingsRepo.isOnlyNewRecipes = newValue as Boolean
        return true
    }
}
