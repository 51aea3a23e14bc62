/*
 * No-argument function that passes the registry module set's c set to that set's a method, then
 * clears c.
 */
package app.modules

import java.util.HashSet

internal class ClearModulesAction(
    private val registry: ModuleRegistry
) : () -> Unit {

    override fun invoke() {
        val instances = registry.moduleSet
        instances.a(instances.c as HashSet<*>)
        (instances.c as HashSet<*>).clear()
    }
}
