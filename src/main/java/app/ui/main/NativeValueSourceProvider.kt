/*
 * Fetches the NativeValueSource from the scope that scopeOf gives for x.
 */
package app.ui.main

import android.content.ComponentCallbacks
import app.platform.NativeValueSource
import di.scope.scopeOf

fun NativeValueSourceProvider(x: ComponentCallbacks) =
        scopeOf(x).get(NativeValueSource::class, null, null)
