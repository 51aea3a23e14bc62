package app.di

import app.usecases.AppServiceHolderD
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ItemListUseCaseFactory : (Scope, ParametersHolder) -> AppServiceHolderD {

    /**
     * The return type is inferred; the AppService is the only dependency resolved.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder) =
        AppServiceHolderD(appService = scope.get())

}
