package app.backup

import com.example.core.domain.model.Backup
import persistence.Serializer
import data.store.SuspendItemDao
import data.store.SuspendItemStore
import java.io.IOException
import java.io.OutputStream
import java.util.zip.GZIPOutputStream

class CreateBackup(
    private val discoveredReactionRepository: SuspendItemDao,
    private val cheatedElementsRepository: SuspendItemStore,
    private val serializer: Serializer<Backup>
) {

    suspend fun execute(parameter: CreateBackupParameter): Backup {
        val discoveredReactions = discoveredReactionRepository.getIds()
        val cheatedElements = cheatedElementsRepository.getIds()
        val backup = Backup(discoveredReactions, cheatedElements)
        val rawInput = serializer.toText(backup)

        // Closing this wrapper at the end also closes the caller's stream.
        val output = GZIPOutputStream(parameter.outputStream)
        val inputStream = rawInput.toByteArray(Charsets.UTF_8).inputStream()
        try {
            val buffer = ByteArray(8192)
            var bytesRead = inputStream.read(buffer)
            while (bytesRead != -1) {
                output.write(buffer, 0, bytesRead)
                bytesRead = inputStream.read(buffer)
            }
            // Finish writes the rest of the archive and its trailer here, so a failed write is
            // caught below; the close in finally then closes the caller's stream.
            output.finish()
        } catch (e: IOException) {
            e.printStackTrace()
            // A truncated archive is no backup: the caller reports the failure.
            throw e
        } finally {
            runCatching { inputStream.close() }
            runCatching { output.close() }
        }

        return backup
    }

    data class CreateBackupParameter(val outputStream: OutputStream)
}
