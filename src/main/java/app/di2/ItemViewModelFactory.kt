package app.di2

import app.ui.main.ElementsCatalogViewModel
import if_.a_2
import lf.Scope2
import reflect.AbstractArityLambda
import app.function.p_2

object ItemViewModelFactory : AbstractArityLambda(2), p_2<Scope2, a_2, ElementsCatalogViewModel> {

    /**
     * All five dependencies are unqualified lookups, each typed by its matching constructor
     * parameter.
     */
    override fun k(scope: Scope2, parameters: a_2) =
        ElementsCatalogViewModel(
            nativeValueSource = scope.get(),
            itemUseCase = scope.get(),
            itemListUseCase = scope.get(),
            secondaryUseCase = scope.get(),
            counterProvider = scope.get()
        )

}
