package app.di2

import app.throttle.PreferenceStore
import com.google.gson.internal.i_2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object GsonWrapperProvider : Function2<Scope, ParametersHolder, Any> {
    override operator fun invoke(scope: Scope, parameters: ParametersHolder): PreferenceStore {
        // Builds a new PreferenceStore on each call from i_2.c applied to the scope.
        return PreferenceStore(i_2.c(scope))
    }
}
