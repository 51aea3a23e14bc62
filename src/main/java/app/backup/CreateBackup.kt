package app.backup

import com.example.core.domain.model.Backup
import persistence.Serializer
import data.store.CheatedElementRepository
import data.store.ReactionRepository
import util.closeInputSilently
import util.closeOutputSilently
import java.io.IOException
import java.io.OutputStream
import java.util.zip.GZIPOutputStream

class CreateBackup(
    private val discoveredReactionRepository: ReactionRepository,
    private val cheatedElementsRepository: CheatedElementRepository,
    private val serializer: Serializer<Backup>
) {

    suspend fun execute(parameter: Parameter): Backup {
        val discoveredElements = discoveredReactionRepository.getIds()
        val cheatedElements = cheatedElementsRepository.getIds()
        val backup = Backup(discoveredElements, cheatedElements)
        val rawInput = serializer.serialize(backup)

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
            // Flush does not write the gzip trailer; the close in finally completes the archive.
            output.flush()
        } catch (e: IOException) {
            e.printStackTrace()
        } finally {
            inputStream.closeInputSilently()
            output.closeOutputSilently()
        }

        return backup
    }

    data class Parameter(val outputStream: OutputStream)
}
