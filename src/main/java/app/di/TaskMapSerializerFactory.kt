/*
 * Koin definition that builds a Gson-backed serializer for a map from Int keys to
 * TaskScheduler.Task values, using the scope's unqualified Gson instance.
 */
package app.di

import app.throttle.TaskScheduler
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

/**
 * Pairs the scope's Gson with TaskMapType().type, so the serializer sees the full map type rather
 * than a raw Map.
 */
object TaskMapSerializerFactory : (Scope, ParametersHolder) -> Any {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ): Any = storage.GsonSerializer<Map<Int, TaskScheduler.Task>>(
        scope.get(com.google.gson.Gson::class, null, null),
        app.di.TaskMapType().type
    )
}
