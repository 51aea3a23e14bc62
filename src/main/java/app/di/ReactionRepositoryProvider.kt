/*
 * Koin definition for the in-memory ReactionRepository; separate instances never share reactions,
 * since each one keeps its own list.
 */
package app.di

import app.features.ReactionRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Each call yields a separate ReactionRepository; scope and parameters are ignored.
 */
object ReactionRepositoryProvider : Function2<Scope, ParametersHolder, Any> {
    override operator fun invoke(
        scope: Scope,
        parameters: ParametersHolder,
    ): ReactionRepository = ReactionRepository()
}
