package app.usecases

import app.discovery.DiscoveryService

class CountUseCase(
    private val appService: DiscoveryService
) {

    /**
     * The count is returned as Any, so callers cast before using it.
     */
    fun getCount(): Any {
        return appService.elements.count()
    }
}
