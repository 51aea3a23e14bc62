package app.di2

import if_.a_2
import lf.Scope2
import reflect.AbstractArityLambda
import usecase.progress.PersistCurrentProgressLocally
import app.function.p_2

object QualifiedPairFactory : AbstractArityLambda(2), p_2<Scope2, a_2, PersistCurrentProgressLocally> {

    /**
     * RestoreProgressFromLocal resolves its two savers with these same SaverKeys entries, so the
     * keys must stay paired with the same parameters.
     */
    override fun k(scope: Scope2, parameters: a_2) =
        PersistCurrentProgressLocally(
            discoveryService = scope.get(),
            discoveredReactionsSaver = scope.get(SaverKeys.discoveredReactionsSaverKey),
            cheatedElementsSaver = scope.get(SaverKeys.cheatedElementsSaverKey)
        )

}
