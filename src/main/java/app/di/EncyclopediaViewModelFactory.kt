/*
 * Koin definition that builds an EncyclopediaViewModel from two scope-resolved use cases, one
 * giving all element ids by name and one giving owned ids.
 */
package app.di

import app.ui.encyclopedia.EncyclopediaViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Parameters passed at resolution are ignored.
 */
object EncyclopediaViewModelFactory : (Scope, ParametersHolder) -> EncyclopediaViewModel {

    /**
     * Both dependencies are unqualified lookups, typed by the EncyclopediaViewModel constructor
     * parameters.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder) =
        EncyclopediaViewModel(
            getIdsOfElementsSortedByName = scope.get(),
            getIdsOfOwnedElements = scope.get()
        )

}
