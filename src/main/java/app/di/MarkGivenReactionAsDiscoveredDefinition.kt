/*
 * Koin definition that builds MarkGivenReactionAsDiscovered from the unqualified AppService; the
 * reified get<AppService>() fixes the lookup type explicitly, and the result is returned as Any.
 */
package app.di

import com.example.core.domain.services.AppService
import app.usecases.MarkGivenReactionAsDiscovered
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object MarkGivenReactionAsDiscoveredDefinition : (Scope, ParametersHolder) -> Any {
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any {
        // Needs the same AppService as SingleDependencyServiceDefinition but builds
        // MarkGivenReactionAsDiscovered.
        return MarkGivenReactionAsDiscovered(scope.get<AppService>())
    }
}
