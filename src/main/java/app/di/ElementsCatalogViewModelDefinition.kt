/*
 * Koin definition for ElementsCatalogViewModel: each call builds a new view model whose use cases
 * and usage counter come from the current scope.
 */
package app.di

import app.ui.main.ElementsCatalogViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Named arguments keep each lookup tied to its parameter even if the constructor's parameter order
 * changes.
 */
object ElementsCatalogViewModelDefinition : (Scope, ParametersHolder) -> ElementsCatalogViewModel {

    /**
     * All five dependencies are unqualified lookups, each typed by its matching constructor
     * parameter.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder) =
        ElementsCatalogViewModel(
            values = scope.get(),
            getOwnedElementsSortedByName = scope.get(),
            getElementsByIds = scope.get(),
            getIdsOfUsefulElements = scope.get(),
            usageCounter = scope.get()
        )

}
