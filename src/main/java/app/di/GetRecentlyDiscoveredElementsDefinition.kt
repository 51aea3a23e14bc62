/*
 * Koin definition for GetRecentlyDiscoveredElements; invoke narrows the Function2 result from Any
 * to the use case type, so direct callers need no cast.
 */
package app.di

import app.usecases.GetRecentlyDiscoveredElements
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object GetRecentlyDiscoveredElementsDefinition : Function2<Scope, ParametersHolder, Any> {
    override operator fun invoke(scope: Scope, parameters: ParametersHolder): GetRecentlyDiscoveredElements {
        // Resolves the one constructor argument from the scope by its inferred type; parameters is
        // unused.
        return GetRecentlyDiscoveredElements(scope.get())
    }
}
