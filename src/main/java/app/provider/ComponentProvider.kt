package app.provider

import org.koin.core.scope.Scope

/**
 * Gives holders of this provider access to the Scope component.
 */
interface ComponentProvider {
    fun getComponent(): Scope
}
