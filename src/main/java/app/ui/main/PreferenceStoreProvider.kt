/*
 * Fetches the PreferenceStore from the scope that scopeOf gives for x.
 */
package app.ui.main

import android.content.ComponentCallbacks
import app.throttle.PreferenceStore
import di.scope.scopeOf

fun PreferenceStoreProvider(x: ComponentCallbacks) =
        scopeOf(x).get(PreferenceStore::class, null, null)
