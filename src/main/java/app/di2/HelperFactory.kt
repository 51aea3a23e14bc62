package app.di2

/**
 * Builds a RemoteBackupHolder around the BackupRemoteDataSource resolved with no qualifier. Parameters
 * are ignored.
 */
object HelperFactory : (org.koin.core.scope.Scope, org.koin.core.parameter.ParametersHolder) -> Any {
    override fun invoke(
        scope: org.koin.core.scope.Scope,
        parameters: org.koin.core.parameter.ParametersHolder
    ): Any = app.importer.RemoteBackupHolder(
        scope.get(datasource.BackupRemoteDataSource::class, null, null)
    )
}
