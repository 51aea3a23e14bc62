/*
 * Koin definition for ResetProgress whose two repository arguments are unqualified lookups typed
 * by the constructor; parameters are ignored, and each call builds a new instance.
 */
package app.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import usecase.progress.ResetProgress

object ResetProgressDefinition : (Scope, ParametersHolder) -> ResetProgress {

    /**
     * Built from only the two DAOs; no saver is passed in.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder) = ResetProgress(
        discoveredReactionRepository = scope.get(),
        cheatedElementsRepository = scope.get()
    )

}
