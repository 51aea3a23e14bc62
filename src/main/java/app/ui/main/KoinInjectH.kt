package app.ui.main

import android.content.ComponentCallbacks
import b9.s2_2
import data.store.SettingsState

/**
 * Resolves [SettingsState] from the dependency container of the given component.
 */
class KoinInjectH(private val callbacks: ComponentCallbacks, qualifier: jf.a_2?, defaultValue: (() -> Any)?) : () -> SettingsState {
    override fun invoke(): SettingsState {
        // Lookup runs on each call; this class stores no resolved settings.
        return s2_2.c(callbacks).a(SettingsState::class, null, null)
    }
}
