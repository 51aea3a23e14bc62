/*
 * Koin definition that creates a VibrationHelper on Koin's Android context; androidContext()
 * throws if Koin was started without one.
 */
package app.di

import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.haptics.VibrationHelper

object VibrationHelperFactory : (Scope, ParametersHolder) -> VibrationHelper {

    /**
     * VibrationHelper takes only the context and resolves nothing else from the scope.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder):
            VibrationHelper = VibrationHelper(scope.androidContext())

}
