/*
 * A Koin definition function that builds an AdUnitIds. It is declared as returning Any so that it
 * fits a (Scope, ParametersHolder) -> Any slot.
 */
package app.di

import ads.AdUnitIds
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Returns a new AdUnitIds on every call and reads neither scope nor parameters.
 */
object AdUnitIdsDefinition : Function2<Scope, ParametersHolder, Any> {
    override operator fun invoke(
        scope: Scope,
        parameters: ParametersHolder,
    ): AdUnitIds = AdUnitIds()
}
