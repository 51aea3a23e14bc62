package app.di2

import app.usecases.ItemUseCase
import if_.a_2
import lf.Scope2
import reflect.AbstractArityLambda
import app.function.p_2

object ItemUseCaseFactory : AbstractArityLambda(2), p_2<Scope2, a_2, ItemUseCase> {

    /**
     * Shares the unqualified countRepository lookup with SecondaryUseCase and ItemListUseCase.
     */
    override fun k(scope: Scope2, parameters: a_2) =
        ItemUseCase(countRepository = scope.get())

}
