package app.di2

import com.example.core.domain.services.AppService
import app.usecases.DiscoveryRepositoryUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Creates a DiscoveryRepositoryUseCase on the unqualified AppService. The definition
 * parameters are not read.
 */
object RepositoryFactoryDefinition : Function2<Scope, ParametersHolder, Any?> {
    override fun invoke(
        scope2: Scope,
        definitionParameters: ParametersHolder,
    ): Any? = DiscoveryRepositoryUseCase(
        rewardSender = scope2.get(
            clazz = AppService::class,
            qualifier = null,
            parameters = null,
        )
    )
}
