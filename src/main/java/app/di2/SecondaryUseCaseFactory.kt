package app.di2

import app.usecases.SecondaryUseCase
import if_.a_2
import lf.Scope2
import reflect.AbstractArityLambda
import app.function.p_2

object SecondaryUseCaseFactory : AbstractArityLambda(2), p_2<Scope2, a_2, SecondaryUseCase> {

    /**
     * Same shape as ItemUseCaseFactory; only the constructed use case differs.
     */
    override fun k(scope: Scope2, parameters: a_2) =
        SecondaryUseCase(countRepository = scope.get())

}
