/*
 * Fetches the ElapsedTimer from the scope that scopeOf gives for x.
 */
package app.ui.main

import android.content.ComponentCallbacks
import app.throttle.ElapsedTimer
import di.scope.scopeOf

fun ElapsedTimerProvider(x: ComponentCallbacks) =
        scopeOf(x).get(ElapsedTimer::class, null, null)
