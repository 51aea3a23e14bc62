package app.di2

import org.koin.android.ext.koin.androidContext
import org.koin.core.qualifier.named
import kotlin.jvm.internal.Lambda
import persistence.Serializer
import storage.FileStorage

object SingleTaskStateDefinition : Lambda<Any>(2), Function2<lf.a_2, if_.a_2, Any> {

    override fun invoke(scope: lf.a_2, params: if_.a_2): Any {
        // The string in the qualifier slot picks the Saver, so it must match that Saver's
        // registration.
        return FileStorage<MutableMap<Int, app.throttle.TaskScheduler.Task>>(context = scope.androidContext(), fileName = "task_scheduler_state", serializer = scope.get(Serializer::class, named("TaskSerializer"), null))

    }
}
