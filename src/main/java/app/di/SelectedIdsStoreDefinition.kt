/*
 * Koin definition for SelectedIdsStore, declared Any?, though the body always returns a newly
 * built instance.
 */
package app.di

import app.selection.SelectedIdsStore
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Returns a new SelectedIdsStore per call, with no scope lookups.
 */
object SelectedIdsStoreDefinition : Function2<Scope, ParametersHolder, Any?> {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder,
    ): Any? = SelectedIdsStore()
}
