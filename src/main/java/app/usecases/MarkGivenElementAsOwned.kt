package app.usecases

import com.example.core.domain.services.AppService

/**
 * Takes the AppService through the constructor and exposes it publicly.
 */
class MarkGivenElementAsOwned(val appService: AppService)
{
    /**
     * Adds the element's id to the cheated elements, which count as owned without a reaction.
     */
    suspend fun execute(parameter: Parameter) {
        appService.cheatedElementsRepository.updateItem(parameter.elementId)
    }

    data class Parameter(val elementId: Int)
}
