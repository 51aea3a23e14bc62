package app.di2

import if_.a_2
import lf.Scope2
import reflect.AbstractArityLambda
import usecase.progress.ResetProgress
import app.function.p_2

object PairUseCaseFactory : AbstractArityLambda(2), p_2<Scope2, a_2, ResetProgress> {

    /**
     * Built from only the two DAOs; no saver is passed in.
     */
    override fun k(scope: Scope2, parameters: a_2) = ResetProgress(
        discoveredElementDao = scope.get(),
        discoveredReactionDao = scope.get()
    )

}
