package app.di2

import app.ui.main.TopPanelViewModel
import app.usecases.AppServiceHolderP
import kotlin.jvm.internal.Lambda

object TopPanelViewModelDefinition : Lambda<Any>(2), Function2<org.koin.core.scope.Scope, org.koin.core.parameter.ParametersHolder, Any> {

    override fun invoke(scope: org.koin.core.scope.Scope, params: org.koin.core.parameter.ParametersHolder): Any {
        // Each call builds a new view model around an unqualified AppServiceHolderP.
        return TopPanelViewModel(
            scope.get(AppServiceHolderP::class, null, null)
        )

    }
}
