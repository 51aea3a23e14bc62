/*
 * Fetches the SettingsStore from the scope that scopeOf gives for x.
 */
package app.ui.main

import android.content.ComponentCallbacks
import app.settings.SettingsStore
import di.scope.scopeOf

fun SettingsStoreProvider(x: ComponentCallbacks) =
        scopeOf(x).get(SettingsStore::class, null, null)
