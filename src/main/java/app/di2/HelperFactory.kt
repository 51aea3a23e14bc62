package app.di2

/**
 * Builds a RemoteBackupHolder around the BackupRemoteDataSource resolved with no qualifier. Parameters
 * are ignored.
 */
object HelperFactory : (lf.a_2, if_.a_2) -> Any {
    override fun invoke(
        scope: lf.a_2,
        parameters: if_.a_2
    ): Any = app.importer.RemoteBackupHolder(
        scope.get(datasource.BackupRemoteDataSource::class, null, null)
    )
}
