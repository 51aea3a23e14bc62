/*
 * Declares suspending transfer of one Backup to and from a remote store.
 */
package datasource

import com.example.core.domain.model.Backup

/**
 * Keeps the player's progress in a remote store; download gives null when there is none to get.
 */
interface BackupRemoteDataSource {
    suspend fun download(): Backup?
    suspend fun upload(backup: Backup)
}
