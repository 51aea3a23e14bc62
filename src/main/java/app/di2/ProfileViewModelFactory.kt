package app.di2

import app.ui.main.MainFragmentViewModel
import if_.a_2
import lf.Scope2
import reflect.AbstractArityLambda
import app.function.p_2

object ProfileViewModelFactory : AbstractArityLambda(2), p_2<Scope2, a_2, MainFragmentViewModel> {

    /**
     * The return type is inferred. gameDriveClient, cloudFilesAccess and valueProvider are the
     * same unqualified lookups MainViewModelFactory makes.
     */
    override fun k(
        scope: Scope2,
        parameters: a_2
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
