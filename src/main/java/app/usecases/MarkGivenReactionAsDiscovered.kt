package app.usecases

import com.example.core.domain.services.AppService

/**
 * Takes the AppService through the constructor and exposes it publicly.
 */
class MarkGivenReactionAsDiscovered(val appService: AppService)
{
    /**
     * Adds the reaction's id to the discovered reactions; its products then count as owned.
     */
    suspend fun execute(parameter: Parameter) {
        appService.discoveredReactionRepository.updateItem(parameter.reactionId)
    }

    data class Parameter(val reactionId: Int)
}
