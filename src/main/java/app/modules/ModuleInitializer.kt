/*
 * Holds a ModuleRegistry and an eagerEnabled flag. createEagerInstances passes the module set's c
 * set to its a method, then clears it. When logger.d(DEBUG) is true, it runs those steps through
 * a9.x2_2.c and logs the result as milliseconds.
 */
package app.modules

import java.util.HashSet

class ModuleInitializer() {
    val registry = ModuleRegistry()
    var eagerEnabled: Boolean = true

    /**
     * The androidx.savedstate.b_2 argument is not kept.
     */
    constructor(owner: androidx.savedstate.b_2) : this()

    fun createEagerInstances() {
        registry.logger.c("create eager instances ...")
        if (registry.logger.d(gf.b_2.DEBUG)) {
            val duration = a9.x2_2.c(ClearModulesAction(registry))
            registry.logger.a("eager instances created in $duration ms")
        } else {
            val instances = registry.moduleSet
            instances.a(instances.c as HashSet<*>)
            (instances.c as HashSet<*>).clear()
        }
    }
}
