package app.di

import com.example.core.domain.services.AppService
import app.usecases.AppServiceHolderG
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Creates a AppServiceHolderG on the unqualified AppService. The definition
 * parameters are not read.
 */
object RepositoryFactoryDefinition : Function2<Scope, ParametersHolder, Any?> {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder,
    ): Any? = AppServiceHolderG(
        appService = scope.get(
            clazz = AppService::class,
            qualifier = null,
            parameters = null,
        )
    )
}
