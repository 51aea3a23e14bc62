/*
 * Creates a FileStorage of MutableMap<Int, TaskScheduler.Task> under the file name
 * task_scheduler_state.
 */
package app.di

import org.koin.android.ext.koin.androidContext
import org.koin.core.qualifier.named
import persistence.Serializer
import storage.FileStorage
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

object SingleTaskStateDefinition : Function2<Scope, ParametersHolder, Any> {

    override fun invoke(scope: Scope, params: ParametersHolder): Any {
        // Unlike the type-shaped qualifiers in the other storage definitions, this Serializer is
        // looked up under the name TaskSerializer.
        return FileStorage<MutableMap<Int, app.throttle.TaskScheduler.Task>>(context = scope.androidContext(), fileName = "task_scheduler_state", serializer = scope.get(Serializer::class, named("TaskSerializer"), null))

    }
}
