package usecase.progress

import app.discovery.DiscoveryService
import com.example.core.domain.model.Backup
import data.source.BackupRemoteDataSource

class UploadProgressToTheCloud(
    private val appService: DiscoveryService,
    private val backupRemoteDataSource: BackupRemoteDataSource,
) {

    suspend fun execute() {
        // Ids are read outside the try, so failures here reach the caller.
        val discoveredReactions = appService.discoveredReactions.getIds()
        val cheatedElements = appService.cheatedElements.getIds()
        // Upload failures are only printed, so the caller never sees them.
        try {
            backupRemoteDataSource.upload(Backup(discoveredReactions, cheatedElements))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

}
