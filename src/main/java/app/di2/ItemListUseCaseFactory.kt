package app.di2

import app.usecases.ItemListUseCase
import if_.a_2
import lf.Scope2
import reflect.AbstractArityLambda
import app.function.p_2

object ItemListUseCaseFactory : AbstractArityLambda(2), p_2<Scope2, a_2, ItemListUseCase> {

    /**
     * The return type is inferred; countRepository is the only dependency resolved.
     */
    override fun k(scope: Scope2, parameters: a_2) =
        ItemListUseCase(countRepository = scope.get())

}
