/*
 * Fetches the FeedbackPlayer from the scope that scopeOf gives for x.
 */
package app.ui.main

import android.content.ComponentCallbacks
import app.haptics.FeedbackPlayer
import di.scope.scopeOf

fun FeedbackPlayerProvider(x: ComponentCallbacks) =
        scopeOf(x).get(FeedbackPlayer::class, null, null)
