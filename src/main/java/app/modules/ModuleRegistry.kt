/*
 * Holds a module set and an alias registry, both built with this registry, plus a replaceable
 * logger. loadModules makes two passes. First, each module and allowOverwrite go to the module
 * set's b, and the module's b entries are added to the set's c. Then each module's d entries join
 * the alias registry's b.
 */
package app.modules

import r8.qd0

import java.util.HashSet
import java.util.concurrent.ConcurrentHashMap

class ModuleRegistry {
    val aliasRegistry = kf.a_2(this)
    val moduleSet = qd0(this)

    init {
        ConcurrentHashMap<Any, Any>()
    }

    var logger: gf.c_2 = gf.a_2()

    fun loadModules(modules: List<hf.a_2>, allowOverwrite: Boolean = true) {
        val instances = moduleSet
        for (module in modules) {
            instances.b(module, allowOverwrite)
            (instances.c as HashSet<Any?>).addAll(module.b)
        }
        val scopes = aliasRegistry
        for (module in modules) {
            scopes.b.addAll(module.d)
        }
    }
}
