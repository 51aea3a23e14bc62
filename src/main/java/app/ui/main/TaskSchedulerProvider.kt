/*
 * Fetches the TaskScheduler from the scope that scopeOf gives for x.
 */
package app.ui.main

import android.content.ComponentCallbacks
import app.throttle.TaskScheduler
import di.scope.scopeOf

fun TaskSchedulerProvider(x: ComponentCallbacks) =
        scopeOf(x).get(TaskScheduler::class, null, null)
