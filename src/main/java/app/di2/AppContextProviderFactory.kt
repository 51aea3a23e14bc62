package app.di2

import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.features.AndroidNativeValueSource
import app.platform.NativeValueSource
import if_.a_2
import lf.Scope2

object AppContextProviderFactory : (Scope, ParametersHolder) -> NativeValueSource {

    override fun invoke(
        scope: Scope2,
        parameters: a_2
    ): NativeValueSource {
        // Uses the same scope.androidContext() context as VibrationHelper and FileStorage.
        return AndroidNativeValueSource(scope.androidContext())
    }

}
