package app.di2

/**
 * Passes AppService, then RemoteDataSource, in constructor order. Both are resolved with no
 * qualifier.
 */
object CombinedStoreFactory : (lf.a_2, if_.a_2) -> Any {
    override fun invoke(
        scope: lf.a_2,
        parameters: if_.a_2
    ): Any = usecase.progress.UploadProgressToTheCloud(
        scope.a(com.example.core.domain.services.AppService::class, null, null),
        scope.a(app.loader.RemoteDataSource::class, null, null)
    )
}
