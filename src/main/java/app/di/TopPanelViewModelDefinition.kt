package app.di

import app.ui.main.TopPanelViewModel
import app.usecases.GetRecentlyDiscoveredElements
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

object TopPanelViewModelDefinition : Function2<Scope, ParametersHolder, Any> {

    override fun invoke(scope: Scope, params: ParametersHolder): Any {
        // Each call builds a new view model around an unqualified GetRecentlyDiscoveredElements.
        return TopPanelViewModel(
            scope.get(GetRecentlyDiscoveredElements::class, null, null)
        )

    }
}
