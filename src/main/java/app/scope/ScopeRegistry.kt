/*
 * Holds scope qualifiers and scopes keyed by id. Every instance starts with a root scope already
 * registered under its qualifier and id.
 */
package app.scope

import app.modules.ModuleRegistry
import app.qualifier.Qualifier
import app.qualifier.ScopeQualifier
import org.koin.core.scope.Scope
import java.util.concurrent.ConcurrentHashMap

class ScopeRegistry(
    val koin: ModuleRegistry
) {
    val scopeQualifiers: HashSet<Qualifier> = hashSetOf()
    val scopes: MutableMap<String, Scope> = ConcurrentHashMap()
    val rootScope: Scope = Scope(rootQualifier, "_", true, koin)

    /**
     * Property initializers run in declaration order, so rootScope exists before this block
     * registers it.
     */
    init {
        scopeQualifiers.add(rootScope.qualifier)
        scopes[rootScope.id] = rootScope
    }

    companion object {
        val rootQualifier = ScopeQualifier("_")
        val NO_SCOPE: ScopeRegistry? = null
    }
}
