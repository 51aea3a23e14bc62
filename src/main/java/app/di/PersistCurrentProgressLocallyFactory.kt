/*
 * Koin definition for PersistCurrentProgressLocally: AppService is resolved unqualified, while
 * each saver is resolved under its own SaverKeys qualifier, so the two saver slots read separate
 * bindings.
 */
package app.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import usecase.progress.PersistCurrentProgressLocally

object PersistCurrentProgressLocallyFactory : (Scope, ParametersHolder) -> PersistCurrentProgressLocally {

    /**
     * RestoreProgressFromLocal resolves its two savers with these same SaverKeys entries, so the
     * keys must stay paired with the same parameters.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder) =
        PersistCurrentProgressLocally(
            appService = scope.get(),
            discoveredReactionsSaver = scope.get(SaverKeys.discoveredReactionsSaverKey),
            cheatedElementsSaver = scope.get(SaverKeys.cheatedElementsSaverKey)
        )

}
