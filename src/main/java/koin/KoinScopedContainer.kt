package koin

import scope.Scope2

/**
 * This interface provides the [koinScope] property to access the [Scope2] instance.
 *
 * You can make your own Koin Scoped container by implementing this interface.
 */
interface KoinScopedContainer: KoinContainer {

    /**
     * Returns a [Scope2] instance.
     */
    val koinScope: Scope2
}
