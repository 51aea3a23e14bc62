/*
 * Holds one task per key with its due time in epoch milliseconds; schedule replaces any task for
 * that key and saves while autoSave is true, but cancel does not save.
 */
package app.throttle

import persistence.Saver
import ui.TimeProvider
import java.util.Date

class TaskScheduler(
    val timeProvider: TimeProvider,
    val saver: Saver<MutableMap<Int, Task>>
) {
    val tasks: MutableMap<Int, Task> = mutableMapOf()
    var autoSave: Boolean = true

    data class Task(
        val id: Int,
        val time: Long
    )

    fun isExpired(key: Int): Boolean {
        /**
         * A missing key is never expired; a task due at 1000 is expired once now reaches 1000.
         */
        val task = tasks[key] ?: return false
        val currentTime = Date().time
        return currentTime >= task.time
    }

    fun cancel(key: Int) {
        if (key !in tasks) {
            throw NoSuchElementException()
        }
        tasks.remove(key)
    }

    fun save() {
        saver.save(tasks)
    }

    fun schedule(key: Int, time: Long) {
        tasks[key] = Task(key, time)
        if (autoSave) save()
    }

}
