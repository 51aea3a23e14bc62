/*
 * Koin definition for ImportReactionsIntoReactionRepository: the loader is looked up under the
 * qualifier stored in the instance, and the repository comes from the unqualified binding.
 */
package app.di

import app.importer.ImportReactionsIntoReactionRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import org.koin.core.qualifier.Qualifier

/**
 * This is a class, not an object, so each registration can pass its own qualifier for the resource
 * loader.
 */
class FactoryImportReactionsDefinition(
    val qualifier: Qualifier
) : (Scope, ParametersHolder) -> ImportReactionsIntoReactionRepository {

    /**
     * If nothing is bound under qualifier, the loader lookup throws before the repository is
     * requested.
     */
    override fun invoke(scope: Scope,
                   parameters: ParametersHolder) =
        ImportReactionsIntoReactionRepository(
            loader = scope.get(qualifier, null),
            repository = scope.get()
        )

}
