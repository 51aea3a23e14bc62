package koin

import org.koin.core.scope.Scope

/**
 * This interface provides the [koinScope] property to access the [Scope] instance.
 *
 * You can make your own Koin Scoped container by implementing this interface.
 */
interface KoinScopedContainer: KoinContainer {

    /**
     * Returns a [Scope] instance.
     */
    val koinScope: Scope
}
