package app.di2

import app.function.Function2
import app.throttle.PreferenceStore
import com.google.gson.internal.i_2
import if_.DefinitionParameters
import reflect.AbstractArityLambda
import scopes.Scope2

object GsonWrapperProvider : AbstractArityLambda(2), Function2<Scope2, DefinitionParameters, Any> {
    override operator fun invoke(scope: Scope2, parameters: DefinitionParameters): PreferenceStore {
        // Builds a new PreferenceStore on each call from i_2.c applied to the scope.
        return PreferenceStore(i_2.c(scope))
    }
}
