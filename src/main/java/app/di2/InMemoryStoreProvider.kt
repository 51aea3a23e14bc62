package app.di2

import app.features.InMemorySaveStore
import app.function.Function2
import if_.DefinitionParameters
import reflect.AbstractArityLambda
import scopes.Scope2

/**
 * Each call yields a separate InMemorySaveStore; scope and parameters are ignored.
 */
object InMemoryStoreProvider : AbstractArityLambda(2), Function2<Scope2, DefinitionParameters, Any> {
    override operator fun invoke(
        scope: Scope2,
        parameters: DefinitionParameters,
    ): InMemorySaveStore = InMemorySaveStore()
}
