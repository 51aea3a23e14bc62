/*
 * Koin definition for WheelViewModel that passes the unqualified ItemCounter binding as its only
 * constructor argument; it is declared Any? but never returns null.
 */
package app.di

import app.roulette.WheelViewModel
import app.throttle.ItemCounter
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Returns a new WheelViewModel on the shared inventory, which holds the crazy wheel tickets.
 */
object WheelViewModelDefinition : Function2<Scope, ParametersHolder, Any?> {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder,
    ): Any? = WheelViewModel(scope.get<ItemCounter>())
}
