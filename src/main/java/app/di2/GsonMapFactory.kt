package app.di2

import app.throttle.TaskScheduler

/**
 * Pairs the scope's Gson with TaskMapType().type, so the serializer sees the full map type rather
 * than a raw Map.
 */
object GsonMapFactory : (org.koin.core.scope.Scope, org.koin.core.parameter.ParametersHolder) -> Any {
    override fun invoke(
        scope: org.koin.core.scope.Scope,
        parameters: org.koin.core.parameter.ParametersHolder
    ): Any = storage.GsonSerializer<Map<Int, TaskScheduler.Task>>(
        scope.get(com.google.gson.Gson::class, null, null),
        app.di2.TaskMapType().type
    )
}
