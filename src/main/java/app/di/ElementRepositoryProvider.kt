/*
 * Koin definition for ElementRepository; invoke narrows the declared Any result to
 * ElementRepository, so direct callers get the concrete type without a cast.
 */
package app.di

import app.features.ElementRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Returns a new ElementRepository on every call and reads neither scope nor parameters.
 */
object ElementRepositoryProvider : Function2<Scope, ParametersHolder, Any> {
    override operator fun invoke(
        scope: Scope,
        parameters: ParametersHolder,
    ): ElementRepository = ElementRepository()
}
