package app.di2

import app.features.InMemorySaveStore
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Each call yields a separate InMemorySaveStore; scope and parameters are ignored.
 */
object InMemoryStoreProvider : Function2<Scope, ParametersHolder, Any> {
    override operator fun invoke(
        scope: Scope,
        parameters: ParametersHolder,
    ): InMemorySaveStore = InMemorySaveStore()
}
