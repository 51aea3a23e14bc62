/*
 * Lets non-suspending code trigger a reload of the possible elements.
 */
package app.ui.possibleelements

import kotlinx.coroutines.runBlocking

/**
 * Blocks the calling thread until updateRequests accepts the request.
 */
fun DiscoveryManager.requestUpdate() = runBlocking {
    updateRequests.send(Unit)
    Unit
}
