package app.di

import app.usecases.AppServiceHolderA
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ItemUseCaseFactory : (Scope, ParametersHolder) -> AppServiceHolderA {

    /**
     * Shares the unqualified AppService lookup with GetIdsOfUsefulElementsDefinition and ItemListUseCaseFactory.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder) =
        AppServiceHolderA(appService = scope.get())

}
