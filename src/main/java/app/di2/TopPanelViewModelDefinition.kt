package app.di2

import app.ui.main.TopPanelViewModel
import app.usecases.AppServiceHolderP
import kotlin.jvm.internal.Lambda

object TopPanelViewModelDefinition : Lambda<Any>(2), Function2<lf.a_2, if_.a_2, Any> {

    override fun invoke(scope: lf.a_2, params: if_.a_2): Any {
        // Each call builds a new view model around an unqualified AppServiceHolderP.
        return TopPanelViewModel(
            scope.get(AppServiceHolderP::class, null, null)
        )

    }
}
