/*
 * A Koin definition function with the shape (Scope, ParametersHolder) -> Any?. The parameters it
 * receives are never forwarded to the AppService lookup.
 */
package app.di

import com.example.core.domain.services.AppService
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import usecase.progress.ApplyProgress

/**
 * Creates an ApplyProgress around the unqualified AppService binding. A new one is made on
 * every call.
 */
object ApplyProgressDefinition : Function2<Scope, ParametersHolder, Any?> {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder,
    ): Any? = ApplyProgress(
        appService = scope.get(
            clazz = AppService::class,
            qualifier = null,
            parameters = null,
        ),
    )
}
