package app.di2

/**
 * Passes AppService, then BackupRemoteDataSource, in constructor order. Both are resolved with no
 * qualifier.
 */
object CombinedStoreFactory : (lf.a_2, if_.a_2) -> Any {
    override fun invoke(
        scope: lf.a_2,
        parameters: if_.a_2
    ): Any = usecase.progress.UploadProgressToTheCloud(
        scope.get(com.example.core.domain.services.AppService::class, null, null),
        scope.get(datasource.BackupRemoteDataSource::class, null, null)
    )
}
