/*
 * Reads the current discovered reaction ids and cheated element ids and uploads them together as
 * one Backup through the remote data source.
 */
package usecase.progress

import com.example.core.domain.services.AppService
import com.example.core.domain.model.Backup
import datasource.BackupRemoteDataSource

class UploadProgressToTheCloud(
    private val appService: AppService,
    private val backupRemoteDataSource: BackupRemoteDataSource,
) {

    suspend fun execute() {
        val discoveredReactions = appService.discoveredReactionRepository.getIds()
        val cheatedElements = appService.cheatedElementsRepository.getIds()
        try {
            backupRemoteDataSource.upload(Backup(discoveredReactions, cheatedElements))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

}
