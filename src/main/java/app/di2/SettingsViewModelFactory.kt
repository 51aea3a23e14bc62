package app.di2

import app.ui.encyclopedia.EncyclopediaViewModel
import if_.a_2
import lf.Scope2
import reflect.AbstractArityLambda
import app.function.p_2

object SettingsViewModelFactory : AbstractArityLambda(2), p_2<Scope2, a_2, EncyclopediaViewModel> {

    /**
     * Both dependencies are unqualified lookups, typed by the EncyclopediaViewModel constructor
     * parameters.
     */
    override fun k(scope: Scope2, parameters: a_2) =
        EncyclopediaViewModel(
            encyclopediaUseCase = scope.get(),
            encyclopediaResponseProvider = scope.get()
        )

}
