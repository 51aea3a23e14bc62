/*
 * Fetches the AdManager from the scope that scopeOf gives for x.
 */
package app.ui.main

import android.content.ComponentCallbacks
import app.ads.AdManager
import di.scope.scopeOf

fun AdManagerProvider(x: ComponentCallbacks) =
        scopeOf(x).get(AdManager::class, null, null)
