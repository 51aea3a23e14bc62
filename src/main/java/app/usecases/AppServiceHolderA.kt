package app.usecases

import app.discovery.DiscoveryService

/**
 * Exposes the injected DiscoveryService as a public read-only property.
 */
class AppServiceHolderA(val appService: DiscoveryService)
