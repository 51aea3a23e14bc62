package app.di2

import app.features.InMemorySaveStore
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import if_.DefinitionParameters
import scopes.Scope2

/**
 * Each call yields a separate InMemorySaveStore; scope and parameters are ignored.
 */
object InMemoryStoreProvider : Function2<Scope, ParametersHolder, Any> {
    override operator fun invoke(
        scope: Scope2,
        parameters: DefinitionParameters,
    ): InMemorySaveStore = InMemorySaveStore()
}
