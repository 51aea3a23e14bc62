package app.di2

import app.throttle.TaskScheduler

/**
 * This concrete subclass keeps Map<Int, TaskScheduler.Task> in its generic superclass, where the
 * type survives erasure at runtime.
 */
class TaskMapType : bc.a_2<Map<Int, TaskScheduler.Task>>()
