package app.di2

import app.ui.main.MainFragmentViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ProfileViewModelFactory : (Scope, ParametersHolder) -> MainFragmentViewModel {

    /**
     * The return type is inferred. gameDriveClient, cloudFilesAccess and valueProvider are the
     * same unqualified lookups MainViewModelFactory makes.
     */
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ) = MainFragmentViewModel(
        usageUseCase = scope.get(),
        inventoryUseCase = scope.get(),
        itemCounterProvider = scope.get(),
        settingsProvider = scope.get(),
        googleSignInAccountProvider = scope.get(),
        gameDriveClient = scope.get(),
        cloudFilesAccess = scope.get(),
        valueProvider = scope.get()
    )

}
