package app.di2

import app.settings.PreferencesSettingsStore
import com.google.gson.internal.i_2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ReactiveClientProvider : Function2<Scope, ParametersHolder, Any> {
    override operator fun invoke(
        scope: Scope,
        parameters: ParametersHolder,
    ): PreferencesSettingsStore = PreferencesSettingsStore(i_2.c(scope))
}
