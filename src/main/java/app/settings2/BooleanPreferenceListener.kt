package app.settings2

import androidx.preference.Preference
import com.google.android.material.navigation.NavigationView
import com.google.firebase.crashlytics.internal.common.Utils

internal class BooleanPreferenceListener(private val target: Any) :
    Preference.OnPreferenceChangeListener, NavigationView.a_2, l9.a_2 {
    override fun onPreferenceChange(preference: Preference, newValue: Any?): Boolean {
        val settings = target as SettingsFragment
        // Returning true lets the switch keep its new state; target must be a SettingsFragment
        // here.
        settings.settingsRepo.isOnlyNewRecipes = newValue as Boolean
        return true
    }

    override fun then(task: l9.g_2): Any? {
        return Utils.a(target as l9.h_2, task)
    }
}
