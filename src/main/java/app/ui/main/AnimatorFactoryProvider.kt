/*
 * Fetches the AnimatorFactory from the scope that scopeOf gives for x.
 */
package app.ui.main

import android.content.ComponentCallbacks
import ui.AnimatorFactory
import di.scope.scopeOf

fun AnimatorFactoryProvider(x: ComponentCallbacks) =
        scopeOf(x).get(AnimatorFactory::class, null, null)
