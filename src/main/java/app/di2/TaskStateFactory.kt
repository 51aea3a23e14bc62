package app.di2

import app.throttle.TaskScheduler
import if_.a_2
import java.io.IOException
import lf.Scope2
import reflect.AbstractArityLambda
import ui.TimeProvider
import app.function.p_2

object TaskStateFactory : AbstractArityLambda(2), p_2<Scope2, a_2, TaskScheduler> {

    override fun k(
        scope: Scope2,
        parameters: a_2
    ): TaskScheduler {
        val timeProvider: TimeProvider = scope.get()
        val scheduler = TaskScheduler(timeProvider, scope.get(qualifier = b3.Strings.qualifierOf("TaskScheduler"))
         )
        // Replace the in-memory entries with the persisted ones
        scheduler.cache.clear()
        // If load throws an IOException or returns null, the scheduler starts with an empty cache
        // because it was cleared above; other exceptions reach the caller.
        try {
            val saved = scheduler.saver.load()
            if (saved != null) {
                scheduler.cache.putAll(saved)
            }
        } catch (e: IOException) {
            e.printStackTrace()
        }
        return scheduler
    }

}
