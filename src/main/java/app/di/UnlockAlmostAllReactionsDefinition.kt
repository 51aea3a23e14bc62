/*
 * Koin definition that builds UnlockAlmostAllReactions from the unqualified ReactionSource and
 * SuspendItemDao, looked up in that order, and returns the use case as Any.
 */
package app.di

import app.usecases.UnlockAlmostAllReactions
import data.store.ReactionSource
import data.store.SuspendItemDao
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object UnlockAlmostAllReactionsDefinition : (Scope, ParametersHolder) -> Any {
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any {
        // Takes the same two dependencies as UnlockAllReactionsDefinition; both must resolve or
        // this throws.
        return UnlockAlmostAllReactions(scope.get<ReactionSource>(), scope.get<SuspendItemDao>())
    }
}
