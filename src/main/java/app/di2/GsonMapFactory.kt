package app.di2

import app.throttle.TaskScheduler

/**
 * Pairs the scope's Gson with TaskMapType().type, so the serializer sees the full map type rather
 * than a raw Map.
 */
object GsonMapFactory : (lf.a_2, if_.a_2) -> Any {
    override fun invoke(
        scope: lf.a_2,
        parameters: if_.a_2
    ): Any = storage.GsonSerializer<Map<Int, TaskScheduler.Task>>(
        scope.get(com.google.gson.Gson::class, null, null),
        app.di2.TaskMapType().type
    )
}
