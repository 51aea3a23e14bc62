package app.di2

import app.discovery.DiscoveryService
import app.usecases.DiscoveryUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object SingleDependencyServiceDefinition : (Scope, ParametersHolder) -> Any {
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any {
        // Builds DiscoveryUseCase; resolution throws if no DiscoveryService is registered.
        return DiscoveryUseCase(scope.get<DiscoveryService>())
    }
}
