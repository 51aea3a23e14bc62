package app.di2

import app.importer.ImportReactionsIntoReactionRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import if_.a_2
import org.koin.core.qualifier.Qualifier
import lf.Scope2

/**
 * This is a class, not an object, so each registration can pass its own qualifier for the resource
 * loader.
 */
class QualifiedStoreFactory(
    val qualifier: Qualifier
) : (Scope, ParametersHolder) -> ImportReactionsIntoReactionRepository {

    override fun invoke(scope: Scope,
                   parameters: a_2) =
        ImportReactionsIntoReactionRepository(
            loader = scope.get(qualifier, null),
            repository = scope.get()
        )

}
