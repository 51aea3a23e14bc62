package app.usecases

import com.example.core.domain.services.AppService

/**
 * Takes the AppService through the constructor and exposes it publicly.
 */
class MarkGivenReactionAsDiscovered(val appService: AppService)
{
    suspend fun execute(placeholder: MarkReactionDiscoveredPlaceholder) { }

    class MarkReactionDiscoveredPlaceholder;
}
