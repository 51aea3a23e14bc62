/*
 * Reads the current discovered reaction ids and cheated element ids from the app service's
 * repositories. It then writes each set through its own saver, with all of this on the IO
 * dispatcher.
 */
package usecase.progress

import com.example.core.domain.services.AppService
import persistence.Saver
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class PersistCurrentProgressLocally(
    private val appService: AppService,
    private val discoveredReactionsSaver: Saver<Set<Int>>,
    private val cheatedElementsSaver: Saver<Set<Int>>,
) {

    suspend fun execute() = withContext(Dispatchers.IO) {
        val discoveredReactions = appService.discoveredReactionRepository.getIds()
        val cheatedElements = appService.cheatedElementsRepository.getIds()
        // Both reads finish before any save begins.
        discoveredReactionsSaver.save(discoveredReactions)
        cheatedElementsSaver.save(cheatedElements)
    }

}
