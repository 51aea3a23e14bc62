package app.di2

import app.roulette.WheelViewModel
import if_.DefinitionParameters
import scoping.Scope2

/**
 * Returns a new WheelViewModel with no scope lookups. The arguments are ignored.
 */
object HistoryViewModelDefinition : Function2<Scope2, DefinitionParameters, Any?> {
    override fun invoke(
        scope2: Scope2,
        definitionParameters: DefinitionParameters,
    ): Any? = WheelViewModel()
}
