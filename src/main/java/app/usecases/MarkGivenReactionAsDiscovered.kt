package app.usecases

import app.discovery.DiscoveryService

/**
 * Takes the DiscoveryService through the constructor and exposes it publicly.
 */
class MarkGivenReactionAsDiscovered(val appService: DiscoveryService)
{
    suspend fun execute(placeholder: MarkReactionDiscoveredPlaceholder) { }

    class MarkReactionDiscoveredPlaceholder;
}
