package app.di2

import com.example.core.domain.services.AppService
import app.usecases.AppServiceHolderJ
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Creates a AppServiceHolderJ on the unqualified AppService. A fresh use case is made on
 * every invocation.
 */
object ApiServiceFactoryDefinition : Function2<Scope, ParametersHolder, Any?> {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder,
    ): Any? = AppServiceHolderJ(
        appService = scope.get(
            clazz = AppService::class,
            qualifier = null,
            parameters = null,
        ),
    )
}
