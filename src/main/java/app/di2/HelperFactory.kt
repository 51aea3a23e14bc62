package app.di2

/**
 * Builds a RemoteBackupHolder around the RemoteDataSource resolved with no qualifier. Parameters
 * are ignored.
 */
object HelperFactory : (org.koin.core.scope.Scope, org.koin.core.parameter.ParametersHolder) -> Any {
    override fun invoke(
        scope: org.koin.core.scope.Scope,
        parameters: org.koin.core.parameter.ParametersHolder
    ): Any = app.importer.RemoteBackupHolder(
        scope.get(app.loader.RemoteDataSource::class, null, null)
    )
}
