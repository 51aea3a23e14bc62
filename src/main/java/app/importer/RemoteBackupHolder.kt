package app.importer

import datasource.BackupRemoteDataSource

/**
 * Holds the data source that progress is downloaded from.
 */
class RemoteBackupHolder(
    val remoteDataSource: BackupRemoteDataSource
) {
}
