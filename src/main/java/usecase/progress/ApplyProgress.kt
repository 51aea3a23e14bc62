/*
 * Pushes the given discovered reaction ids and cheated element ids into the app service, reactions
 * first and elements second.
 */
package usecase.progress

import com.example.core.domain.services.AppService

class ApplyProgress(
    private val appService: AppService,
) {
    data class Parameter(
        val idsOfDiscoveredReactions: Set<Int>,
        val idsOfCheatedElements: Set<Int>,
    )

    suspend fun execute(parameter: Parameter) {
        appService.setDiscoveredReactions(parameter.idsOfDiscoveredReactions)
        appService.setCheatedElements(parameter.idsOfCheatedElements)
    }
}
