package app.di2

import app.ui.main.ElementStackViewModel
import com.google.gson.internal.i_2
import if_.a_2
import lf.Scope2
import reflect.AbstractArityLambda
import app.function.p_2

object WorkspaceViewModelFactory : AbstractArityLambda(2), p_2<Scope2, a_2, ElementStackViewModel> {

    override fun k(
        scope: Scope2,
        parameters: a_2
    ): ElementStackViewModel {
        // i_2.a(scope) is passed as application. The saver is the one registered under
        // "workspace_state", not an unqualified lookup.
        return ElementStackViewModel(
            application = i_2.a(scope),
            workspaceStateSaver = scope.get(qualifier = b3.Strings.qualifierOf("workspace_state"))
        )
    }

}
