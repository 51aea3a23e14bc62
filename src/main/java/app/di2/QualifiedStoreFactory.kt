package app.di2

import app.importer.ImportReactionsIntoReactionRepository
import if_.a_2
import jf.ScopeQualifier
import lf.Scope2
import reflect.AbstractArityLambda
import app.function.p_2

/**
 * This is a class, not an object, so each registration can pass its own qualifier for the resource
 * loader.
 */
class QualifiedStoreFactory(
    val qualifier: ScopeQualifier
) : AbstractArityLambda(2), p_2<Scope2, a_2, ImportReactionsIntoReactionRepository> {

    override fun k(scope: Scope2,
                   parameters: a_2) =
        ImportReactionsIntoReactionRepository(
            resourceLoader = scope.get(qualifier, null),
            elementRepository = scope.get()
        )

}
