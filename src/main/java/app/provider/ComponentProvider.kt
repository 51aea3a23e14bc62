package app.provider

import di.Scope2

/**
 * Gives holders of this provider access to the Scope2 component.
 */
interface ComponentProvider {
    fun getComponent(): Scope2
}
