package app.di2

import app.usecases.ItemListUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ItemListUseCaseFactory : (Scope, ParametersHolder) -> ItemListUseCase {

    /**
     * The return type is inferred; countRepository is the only dependency resolved.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder) =
        ItemListUseCase(countRepository = scope.get())

}
