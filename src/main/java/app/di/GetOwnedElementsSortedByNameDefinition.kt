/*
 * Koin definition for GetOwnedElementsSortedByName; invoke narrows the Function2 result from Any
 * to the use case type, so direct callers need no cast.
 */
package app.di

import app.usecases.GetOwnedElementsSortedByName
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object GetOwnedElementsSortedByNameDefinition : Function2<Scope, ParametersHolder, Any> {
    override operator fun invoke(scope: Scope, parameters: ParametersHolder): GetOwnedElementsSortedByName {
        // Resolves the one constructor argument from the scope by its inferred type; parameters is
        // unused.
        return GetOwnedElementsSortedByName(scope.get())
    }
}
