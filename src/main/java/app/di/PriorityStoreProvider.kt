/*
 * Koin definition that creates a DefaultPriorityStore and returns it as Any, so a direct caller
 * must cast the result.
 */
package app.di

import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

/**
 * AppModule registers this under PriorityStore. Each call returns a new DefaultPriorityStore with
 * no dependencies.
 */
object PriorityStoreProvider : (Scope, ParametersHolder) -> Any {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ): Any = app.state.DefaultPriorityStore()
}
