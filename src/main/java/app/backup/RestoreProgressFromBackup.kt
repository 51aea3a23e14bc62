package app.backup

import com.example.core.domain.model.Backup
import persistence.Serializer
import data.store.CheatedElementRepository
import data.store.ReactionRepository
import app.coroutines.j0
import util.closeInputSilently
import util.closeOutputSilently
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.io.InputStream
import java.util.zip.GZIPInputStream
import kotlinx.coroutines.withContext

class RestoreProgressFromBackup(
    private val serializer: Serializer<Backup>,
    private val discoveredReactionRepository: ReactionRepository,
    private val cheatedElementsRepository: CheatedElementRepository
) {

    suspend fun execute(parameter: Parameter): Unit = withContext(j0.b) {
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
        } finally {
            // Closing a ByteArrayOutputStream has no effect, so toByteArray below still works.
            output.closeOutputSilently()
            inputStream.closeInputSilently()
        }

        val rawInput = String(output.toByteArray(), Charsets.UTF_8)
        // Nothing to restore when the backup can't be deserialized
        val restore = serializer.deserialize(rawInput) ?: return@withContext

        // Each repository is cleared and then refilled, replacing stored progress. This only
        // happens after deserialization succeeds, so a bad backup leaves progress untouched.
        discoveredReactionRepository.clearAll()
        discoveredReactionRepository.updateItems(restore.discoveredElements)
        cheatedElementsRepository.clearAll()
        cheatedElementsRepository.updateItems(restore.cheatedElements)
    }

    data class Parameter(val inputStream: InputStream)
}
