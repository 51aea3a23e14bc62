/*
 * Fetches the KeyedCounter from the scope that scopeOf gives for x.
 */
package app.ui.main

import android.content.ComponentCallbacks
import app.throttle.KeyedCounter
import di.scope.scopeOf

fun KeyedCounterProvider(x: ComponentCallbacks) =
        scopeOf(x).get(KeyedCounter::class, null, null)
