/*
 * Koin definition for MainFragmentViewModel that fills all eight constructor parameters with
 * unqualified scope lookups, among them element counts, inventory, feature availability and the
 * sign-in account provider.
 */
package app.di

import app.ui.main.MainFragmentViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object MainFragmentViewModelDefinition : (Scope, ParametersHolder) -> MainFragmentViewModel {

    /**
     * The return type is inferred. playGamesAuth, savedGames and values are the
     * same unqualified lookups MainViewModelFactory makes.
     */
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ) = MainFragmentViewModel(
        getCountOfElements = scope.get(),
        getCountOfOwnedElements = scope.get(),
        inventory = scope.get(),
        featuresAvailability = scope.get(),
        signInAccountProvider = scope.get(),
        playGamesAuth = scope.get(),
        savedGames = scope.get(),
        values = scope.get()
    )

}
