/*
 * Koin factory that builds a TaskScheduler from a TimeProvider and the dependency registered as
 * "TaskScheduler", then refills its tasks map from the scheduler's saver so a new instance resumes
 * persisted state.
 */
package app.di

import org.koin.core.qualifier.named
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.throttle.TaskScheduler
import java.io.IOException
import ui.TimeProvider

object TaskStateFactory : (Scope, ParametersHolder) -> TaskScheduler {

    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ): TaskScheduler {
        val timeProvider: TimeProvider = scope.get()
        // The TimeProvider is resolved unqualified and passed first; the second argument is
        // resolved under the "TaskScheduler" qualifier.
        val scheduler = TaskScheduler(timeProvider, scope.get(qualifier = named("TaskScheduler"))
         )
        // Replace the in-memory entries with the persisted ones
        scheduler.tasks.clear()
        // Only IOException is caught; it is printed and tasks stays empty, the same result as a
        // null load.
        try {
            val saved = scheduler.saver.load()
            if (saved != null) {
                scheduler.tasks.putAll(saved)
            }
        } catch (e: IOException) {
            e.printStackTrace()
        }
        return scheduler
    }

}
