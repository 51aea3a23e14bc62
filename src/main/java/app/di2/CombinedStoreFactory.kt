package app.di2

/**
 * Passes AppService, then BackupRemoteDataSource, in constructor order. Both are resolved with no
 * qualifier.
 */
object CombinedStoreFactory : (org.koin.core.scope.Scope, org.koin.core.parameter.ParametersHolder) -> Any {
    override fun invoke(
        scope: org.koin.core.scope.Scope,
        parameters: org.koin.core.parameter.ParametersHolder
    ): Any = usecase.progress.UploadProgressToTheCloud(
        scope.get(com.example.core.domain.services.AppService::class, null, null),
        scope.get(datasource.BackupRemoteDataSource::class, null, null)
    )
}
