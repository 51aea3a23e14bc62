/*
 * No-argument function that loads its modules into the owner's registry, with the owner's
 * eagerEnabled flag as allowOverwrite.
 */
package app.modules

internal class LoadModulesAction(
    private val owner: ModuleInitializer,
    private val modules: List<hf.a_2>
) : () -> Unit {

    override fun invoke() {
        owner.registry.loadModules(modules, owner.eagerEnabled)
    }
}
