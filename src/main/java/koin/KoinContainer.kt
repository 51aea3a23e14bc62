package koin

import app.context.KoinContextHolder
import app.modules.ModuleRegistry

/**
 * This interface provides the [koin] property to access the [ModuleRegistry] instance.
 *
 * You can make your own Koin container by implementing this interface.
 */
interface KoinContainer {
    /**
     * Returns the globally started [ModuleRegistry] instance.
     */
    val koin: ModuleRegistry
        get() = KoinContextHolder.koin ?: error("KoinApplication has not been started")
}
