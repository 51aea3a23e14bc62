package app.registry

import app.di.DefinitionInstance
import app.di.SingleInstanceProvider
import qualifier.Qualifier
import util.IntCompare

/**
 * A registry of [DefinitionInstance]s by mapping.
 */
class FactoryRegistry(val allowOverwrite: Boolean = false) {
    val factories: HashMap<String, DefinitionInstance<*>> = HashMap()
    val extensions: HashSet<Qualifier> = HashSet()
    var types: HashSet<SingleInstanceProvider<*>> = HashSet()

    /**
     * Registers a factory definition under the given mapping.
     * An existing mapping is only replaced when overwriting is allowed.
     */
    fun register(mapping: String, value: DefinitionInstance<*>, allowOverwrite: Boolean) {
        // The allowOverwrite argument decides here, not the constructor property; without it, a
        // duplicate mapping goes to failOverride and this line stores nothing.
        when (allowOverwrite || mapping !in factories) {
            true -> factories[mapping] = value
            false -> IntCompare.failOverride(value, mapping)
        }
    }
}
