package app.di2

import app.function.Function2
import app.settings.PreferencesSettingsStore
import com.google.gson.internal.i_2
import if_.DefinitionParameters
import reflect.AbstractArityLambda
import scopes.Scope2

object ReactiveClientProvider : AbstractArityLambda(2), Function2<Scope2, DefinitionParameters, Any> {
    override operator fun invoke(
        scope: Scope2,
        parameters: DefinitionParameters,
    ): PreferencesSettingsStore = PreferencesSettingsStore(i_2.c(scope))
}
