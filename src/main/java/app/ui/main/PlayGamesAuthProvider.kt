/*
 * Fetches the GoogleSignInAccountProvider from the scope that scopeOf gives for x.
 */
package app.ui.main

import android.content.ComponentCallbacks
import app.platform.GoogleSignInAccountProvider
import di.scope.scopeOf

fun PlayGamesAuthProvider(x: ComponentCallbacks) =
        scopeOf(x).get(GoogleSignInAccountProvider::class, null, null)
