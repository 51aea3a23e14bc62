package app.importer

import datasource.BackupRemoteDataSource

/**
 * Keeps the data source private and exposes no members.
 */
class RemoteBackupHolder(
    private val backupRemoteDataSource: BackupRemoteDataSource
) {
}
