package app.di2

import app.discovery.DiscoveryService
import app.usecases.DiscoveryCounterUseCase
import if_.DefinitionParameters
import scoping.Scope2

/**
 * Creates a DiscoveryCounterUseCase on the unqualified DiscoveryService. A new one is made per
 * call.
 */
object CounterFactoryDefinition : Function2<Scope2, DefinitionParameters, Any?> {
    override fun invoke(
        scope2: Scope2,
        definitionParameters: DefinitionParameters,
    ): Any? = DiscoveryCounterUseCase(
        rewardSender = scope2.get(
            clazz = DiscoveryService::class,
            qualifier = null,
            parameters = null,
        )
    )
}
