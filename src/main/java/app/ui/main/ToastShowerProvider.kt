/*
 * Fetches the ToastShower from the scope that scopeOf gives for x.
 */
package app.ui.main

import android.content.ComponentCallbacks
import app.toast.ToastShower
import di.scope.scopeOf

fun ToastShowerProvider(x: ComponentCallbacks) =
        scopeOf(x).get(ToastShower::class, null, null)
