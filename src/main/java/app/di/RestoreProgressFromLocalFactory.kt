/*
 * Koin definition for RestoreProgressFromLocal that resolves both savers by their SaverKeys
 * qualifiers and both repositories unqualified, in constructor order, so a missing saver binding
 * throws before either repository lookup.
 */
package app.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import usecase.progress.RestoreProgressFromLocal

object RestoreProgressFromLocalFactory : (Scope, ParametersHolder) -> RestoreProgressFromLocal {

    /**
     * Uses the same SaverKeys entries as PersistCurrentProgressLocally, so both resolve the same
     * saver bindings.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder) =
        RestoreProgressFromLocal(
            discoveredReactionsSaver = scope.get(SaverKeys.discoveredReactionsSaverKey),
            cheatedElementsSaver = scope.get(SaverKeys.cheatedElementsSaverKey),
            discoveredReactionRepository = scope.get(),
            cheatedElementsRepository = scope.get()
        )

}
