package app.di2

import app.features.AppContext
import com.google.gson.internal.i_2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object AppContextProviderFactory : (Scope, ParametersHolder) -> AppContext {

    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ): AppContext {
        // Uses the same i_2.c(scope) context as VibrationHelper and FileStorage.
        return AppContext(i_2.c(scope))
    }

}
