package app.di2

/**
 * Passes DiscoveryService, then RemoteDataSource, in constructor order. Both are resolved with no
 * qualifier.
 */
object CombinedStoreFactory : (lf.a_2, if_.a_2) -> Any {
    override fun invoke(
        scope: lf.a_2,
        parameters: if_.a_2
    ): Any = usecase.progress.UploadProgressToTheCloud(
        scope.a(app.discovery.DiscoveryService::class, null, null),
        scope.a(app.loader.RemoteDataSource::class, null, null)
    )
}
