package app.di2

import app.ui.main.ElementStackViewModel
import com.google.gson.internal.i_2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object WorkspaceViewModelFactory : (Scope, ParametersHolder) -> ElementStackViewModel {

    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ): ElementStackViewModel {
        // i_2.a(scope) is passed as application. The saver is the one registered under
        // "workspace_state", not an unqualified lookup.
        return ElementStackViewModel(
            application = i_2.a(scope),
            workspaceStateSaver = scope.get(qualifier = b3.Strings.qualifierOf("workspace_state"))
        )
    }

}
