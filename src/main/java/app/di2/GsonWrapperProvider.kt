package app.di2

import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.throttle.PreferenceStore
import if_.DefinitionParameters
import scopes.Scope2

object GsonWrapperProvider : Function2<Scope, ParametersHolder, Any> {
    override operator fun invoke(scope: Scope2, parameters: DefinitionParameters): PreferenceStore {
        // Builds a new PreferenceStore on each call from the scope's androidContext().
        return PreferenceStore(scope.androidContext())
    }
}
