package app.di

import org.koin.android.ext.koin.androidApplication
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import org.koin.core.qualifier.named
import app.ui.main.ElementStackViewModel

object WorkspaceViewModelFactory : (Scope, ParametersHolder) -> ElementStackViewModel {

    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ): ElementStackViewModel {
        // scope.androidApplication() is passed as application. The saver is the one registered under
        // "workspace_state", not an unqualified lookup.
        return ElementStackViewModel(
            application = scope.androidApplication(),
            saver = scope.get(qualifier = named("workspace_state"))
        )
    }

}
