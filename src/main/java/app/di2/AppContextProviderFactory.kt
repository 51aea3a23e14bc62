package app.di2

import org.koin.android.ext.koin.androidContext
import app.features.AppContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object AppContextProviderFactory : (Scope, ParametersHolder) -> AppContext {

    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ): AppContext {
        // Uses the same scope.androidContext() context as VibrationHelper and FileStorage.
        return AppContext(scope.androidContext())
    }

}
