package app.di2

import app.discovery.DiscoveryService
import app.usecases.MarkGivenReactionAsDiscovered
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object SingleDependencyHolderDefinition : (Scope, ParametersHolder) -> Any {
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any {
        // Needs the same DiscoveryService as SingleDependencyServiceDefinition but builds
        // MarkGivenReactionAsDiscovered.
        return MarkGivenReactionAsDiscovered(scope.get<DiscoveryService>())
    }
}
