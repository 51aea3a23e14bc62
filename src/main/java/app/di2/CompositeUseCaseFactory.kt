package app.di2

import if_.a_2
import lf.Scope2
import reflect.AbstractArityLambda
import usecase.progress.RestoreProgressFromLocal
import app.function.p_2

object CompositeUseCaseFactory : AbstractArityLambda(2), p_2<Scope2, a_2, RestoreProgressFromLocal> {

    /**
     * Uses the same SaverKeys entries as PersistCurrentProgressLocally, so both resolve the same
     * saver bindings.
     */
    override fun k(scope: Scope2, parameters: a_2) =
        RestoreProgressFromLocal(
            discoveredReactionsSaver = scope.get(SaverKeys.discoveredReactionsSaverKey),
            cheatedElementsSaver = scope.get(SaverKeys.cheatedElementsSaverKey),
            discoveredElementDao = scope.get(),
            discoveredReactionDao = scope.get()
        )

}
