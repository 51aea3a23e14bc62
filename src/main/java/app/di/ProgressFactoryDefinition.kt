package app.di

import com.example.core.domain.services.AppService
import app.usecases.AppServiceHolderK
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Creates a AppServiceHolderK on the unqualified AppService. The definition
 * parameters are not read.
 */
object ProgressFactoryDefinition : Function2<Scope, ParametersHolder, Any?> {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder,
    ): Any? = AppServiceHolderK(
        appService = scope.get(
            clazz = AppService::class,
            qualifier = null,
            parameters = null,
        )
    )
}
