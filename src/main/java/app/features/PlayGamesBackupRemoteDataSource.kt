/*
 * Loads and stores a Backup in a Play Games saved game for the signed-in account, running both
 * directions on the IO dispatcher. Both need the account currently held by the sign-in provider's
 * flow and a save id from the key-value store; if either is missing, download returns null and
 * upload does nothing. Download reads the raw bytes and deserializes them, while upload serializes
 * to text and writes it with a generated description.
 */
package app.features

import android.content.Context
import auth.GoogleSignInAccountProvider
import com.example.core.domain.model.Backup
import com.soldalio.greatalchemy2.R
import com.example.core.domain.services.AppService
import datasource.BackupRemoteDataSource
import persistence.Serializer
import java.io.ByteArrayInputStream
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.platform.NativeValueSource
import playgames.SavedGames
import data.store.KeyValueStore

class PlayGamesBackupRemoteDataSource(
    private val context: Context,
    private val googleSignInAccountProvider: GoogleSignInAccountProvider,
    private val savedGames: SavedGames,
    private val serializer: Serializer<Backup>,
    private val values: NativeValueSource,
    private val appService: AppService,
    private val currentSaveIdTracker: KeyValueStore
) : BackupRemoteDataSource {

    override suspend fun download(): Backup? =
        withContext(Dispatchers.IO) {
            // Only the flow's current value is read, so a sign-in still in progress is not waited
            // for.
            val account = googleSignInAccountProvider.accountFlow.value
            if (account != null) {
                val serialized = try {
                    // A read exception, a missing save id and a null read result all end the same
                    // way, returning null.
                    val saveId = currentSaveIdTracker.value ?: return@withContext null
                    savedGames.readSave(context, account, saveId)
                } catch (e: Exception) {
                    e.printStackTrace()
                    return@withContext null
                } ?: return@withContext null
                try {
                    // Parse failures also yield null, so callers cannot tell a corrupt save from
                    // an absent one.
                    serializer.fromStream(ByteArrayInputStream(serialized))
                } catch (e: Exception) {
                    e.printStackTrace()
                    null
                }
            } else {
                null
            }
        }

    override suspend fun upload(backup: Backup) {
        withContext(Dispatchers.IO) {
            googleSignInAccountProvider.accountFlow.value?.let { account ->
                val saveId = currentSaveIdTracker.value ?: return@withContext
                val description = description()
                val serialized = serializer.toText(backup).toByteArray()
                // Failures here are not caught and propagate to the caller of upload.
                savedGames.writeSave(context, account, saveId, description, serialized)
            }
        }
    }

    /** Capitalized save label followed by owned/total element counts. */
    private suspend fun description(): String {
        var saveLabel = values.readString(R.string.workspace_text_a)
        // Skipping empty labels keeps saveLabel[0] from throwing.
        if (saveLabel.isNotEmpty()) {
            saveLabel = saveLabel[0].toString().uppercase(Locale.ROOT) + saveLabel.substring(1)
        }
        val elementCount = appService.getCountOfOwnedElements()
        val elementTotal = appService.elementRepository.getCount()
        // For example, a label "save" with 12 owned of 300 elements gives "Save 12/300".
        return "$saveLabel $elementCount/$elementTotal"
    }
}
