package app.di2

import app.usecases.ItemUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ItemUseCaseFactory : (Scope, ParametersHolder) -> ItemUseCase {

    /**
     * Shares the unqualified countRepository lookup with SecondaryUseCase and ItemListUseCase.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder) =
        ItemUseCase(countRepository = scope.get())

}
