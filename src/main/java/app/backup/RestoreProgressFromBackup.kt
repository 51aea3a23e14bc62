/*
 * Decompresses a gzip backup stream on the IO dispatcher, decodes it as UTF-8 text, deserializes
 * it into a Backup and replaces the contents of both item stores with its two ID lists. The whole
 * archive is read into memory before either store is touched, so a read failure rethrows and
 * leaves existing data as it was. Each store is cleared before its list is inserted, so a restore
 * replaces the stored IDs rather than merging with them.
 */
package app.backup

import com.example.core.domain.model.Backup
import persistence.Serializer
import data.store.SuspendItemDao
import data.store.SuspendItemStore
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.io.InputStream
import java.util.zip.GZIPInputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class RestoreProgressFromBackup(
    private val serializer: Serializer<Backup>,
    private val discoveredReactionRepository: SuspendItemDao,
    private val cheatedElementsRepository: SuspendItemStore
) {

    suspend fun execute(parameter: RestoreBackupParameter): Unit = withContext(Dispatchers.IO) {
        val inputStream = GZIPInputStream(parameter.inputStream)
        val output = ByteArrayOutputStream()
        try {
            val buffer = ByteArray(8192)
            var bytesRead = inputStream.read(buffer)
            while (bytesRead != -1) {
                output.write(buffer, 0, bytesRead)
                bytesRead = inputStream.read(buffer)
            }
        } catch (e: IOException) {
            e.printStackTrace()
            // A damaged archive restores nothing: the caller reports the failure.
            throw e
        } finally {
            runCatching { output.close() }
            runCatching { inputStream.close() }
        }

        // Decoding once after the loop, not per buffer, keeps a multi-byte UTF-8 character split
        // across two 8192-byte reads intact.
        val rawInput = String(output.toByteArray(), Charsets.UTF_8)
        // Nothing to restore when the backup can't be deserialized
        val restore = serializer.fromString(rawInput) as Backup? ?: return@withContext

        discoveredReactionRepository.clearAll()
        discoveredReactionRepository.insertItems(restore.discoveredReactions)
        cheatedElementsRepository.clearAll()
        cheatedElementsRepository.insertItems(restore.cheatedElements)
    }

    data class RestoreBackupParameter(val inputStream: InputStream)
}
