package app.di2

import app.roulette.WheelViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Returns a new WheelViewModel with no scope lookups. The arguments are ignored.
 */
object HistoryViewModelDefinition : Function2<Scope, ParametersHolder, Any?> {
    override fun invoke(
        scope2: Scope,
        definitionParameters: ParametersHolder,
    ): Any? = WheelViewModel()
}
