/*
 * Koin definition for SelectedIdsRepository; it is declared to return Any?, though the body always
 * returns a newly built instance.
 */
package app.di

import app.selection.SelectedIdsRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Returns a new SelectedIdsRepository per call. It needs nothing from the scope.
 */
object SelectedIdsRepositoryDefinition : Function2<Scope, ParametersHolder, Any?> {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder,
    ): Any? = SelectedIdsRepository()
}
