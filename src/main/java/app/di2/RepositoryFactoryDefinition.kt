package app.di2

import com.example.core.domain.services.AppService
import app.usecases.DiscoveryRepositoryUseCase
import if_.DefinitionParameters
import scoping.Scope2

/**
 * Creates a DiscoveryRepositoryUseCase on the unqualified AppService. The definition
 * parameters are not read.
 */
object RepositoryFactoryDefinition : Function2<Scope2, DefinitionParameters, Any?> {
    override fun invoke(
        scope2: Scope2,
        definitionParameters: DefinitionParameters,
    ): Any? = DiscoveryRepositoryUseCase(
        rewardSender = scope2.get(
            clazz = AppService::class,
            qualifier = null,
            parameters = null,
        )
    )
}
