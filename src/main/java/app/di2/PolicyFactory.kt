package app.di2

/**
 * Wraps the AppService resolved by class with no qualifier. Parameters are unused.
 */
object PolicyFactory : (org.koin.core.scope.Scope, org.koin.core.parameter.ParametersHolder) -> Any {
    override fun invoke(
        scope: org.koin.core.scope.Scope,
        parameters: org.koin.core.parameter.ParametersHolder
    ): Any = app.usecases.AppServiceHolderM(
        scope.get(com.example.core.domain.services.AppService::class, null, null)
    )
}
