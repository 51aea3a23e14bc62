/*
 * Fetches the AdUnitIds instance from the scope that scopeOf gives for x.
 */
package app.ui.main

import android.content.ComponentCallbacks
import app.ads.AdUnitIds
import di.scope.scopeOf

fun AdUnitIdsProvider(x: ComponentCallbacks) =
        scopeOf(x).get(AdUnitIds::class, null, null)
