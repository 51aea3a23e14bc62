/*
 * Koin definition for RemoteBackupHolder that resolves BackupRemoteDataSource by explicit class;
 * if that binding is missing, the lookup throws and no holder is built.
 */
package app.di

import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

/**
 * Builds a RemoteBackupHolder around the BackupRemoteDataSource resolved with no qualifier. Parameters
 * are ignored.
 */
object RemoteBackupHolderFactory : (Scope, ParametersHolder) -> Any {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ): Any = app.importer.RemoteBackupHolder(
        scope.get(datasource.BackupRemoteDataSource::class, null, null)
    )
}
