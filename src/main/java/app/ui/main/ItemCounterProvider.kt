/*
 * Fetches the ItemCounter from the scope that scopeOf gives for x.
 */
package app.ui.main

import android.content.ComponentCallbacks
import app.throttle.ItemCounter
import di.scope.scopeOf

fun ItemCounterProvider(x: ComponentCallbacks) =
        scopeOf(x).get(ItemCounter::class, null, null)
