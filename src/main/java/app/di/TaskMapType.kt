/*
 * Gives Gson the full Map<Int, TaskScheduler.Task> type, which erasure would otherwise lose.
 */
package app.di

import app.throttle.TaskScheduler
import com.google.gson.reflect.TypeToken

class TaskMapType : TypeToken<Map<Int, TaskScheduler.Task>>()
