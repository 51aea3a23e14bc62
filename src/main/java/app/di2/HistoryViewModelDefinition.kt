package app.di2

import app.roulette.WheelViewModel
import app.throttle.ItemCounter
import if_.DefinitionParameters
import scoping.Scope2

/**
 * Returns a new WheelViewModel on the shared inventory, which holds the crazy wheel tickets.
 */
object HistoryViewModelDefinition : Function2<Scope2, DefinitionParameters, Any?> {
    override fun invoke(
        scope2: Scope2,
        definitionParameters: DefinitionParameters,
    ): Any? = WheelViewModel(scope2.get<ItemCounter>())
}
