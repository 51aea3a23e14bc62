/*
 * Koin definition that binds the NativeValueSource interface to AndroidNativeValueSource, built on
 * the Android context Koin was started with.
 */
package app.di

import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.features.AndroidNativeValueSource
import app.platform.NativeValueSource

object NativeValueSourceDefinition : (Scope, ParametersHolder) -> NativeValueSource {

    /**
     * androidContext() throws if Koin has no Android context registered.
     */
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ): NativeValueSource {
        // Uses the same scope.androidContext() context as VibrationHelper and FileStorage.
        return AndroidNativeValueSource(scope.androidContext())
    }

}
