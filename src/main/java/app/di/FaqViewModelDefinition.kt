/*
 * Koin definition that builds a FaqViewModel from the Application registered with Koin's Android
 * context; androidApplication() throws if Koin was started without one.
 */
package app.di

import org.koin.android.ext.koin.androidApplication
import app.faq.FaqViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Builds a FaqViewModel. It needs only the state and no other scope lookups.
 */
public object FaqViewModelDefinition : Function2<Scope, ParametersHolder, Any?> {
    public override fun invoke(
        scope: Scope,
        parameters: ParametersHolder,
    ): Any? = FaqViewModel(application = scope.androidApplication())
}
