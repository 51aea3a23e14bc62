package app.di

import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

/**
 * Wraps the AppService resolved by class with no qualifier. Parameters are unused.
 */
object PolicyFactory : (Scope, ParametersHolder) -> Any {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ): Any = app.usecases.AppServiceHolderM(
        scope.get(com.example.core.domain.services.AppService::class, null, null)
    )
}
