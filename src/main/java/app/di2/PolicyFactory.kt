package app.di2

/**
 * Wraps the AppService resolved by class with no qualifier. Parameters are unused.
 */
object PolicyFactory : (lf.a_2, if_.a_2) -> Any {
    override fun invoke(
        scope: lf.a_2,
        parameters: if_.a_2
    ): Any = app.usecases.AppServiceHolderM(
        scope.get(com.example.core.domain.services.AppService::class, null, null)
    )
}
