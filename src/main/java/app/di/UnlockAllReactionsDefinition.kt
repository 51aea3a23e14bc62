/*
 * Koin definition that builds UnlockAllReactions from the unqualified ReactionSource and
 * SuspendItemDao, looked up in that order, and returns the use case as Any.
 */
package app.di

import app.usecases.UnlockAllReactions
import data.store.ReactionSource
import data.store.SuspendItemDao
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object UnlockAllReactionsDefinition : (Scope, ParametersHolder) -> Any {
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any {
        // ReactionSource and SuspendItemDao must both be registered, or resolving this throws.
        return UnlockAllReactions(scope.get<ReactionSource>(), scope.get<SuspendItemDao>())
    }
}
