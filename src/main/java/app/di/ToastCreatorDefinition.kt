/*
 * Koin definition that builds ToastCreatorImpl around the unqualified NativeValueSource binding
 * and returns the concrete creator as Any.
 */
package app.di

import app.platform.NativeValueSource
import app.toast.ToastCreatorImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ToastCreatorDefinition : (Scope, ParametersHolder) -> Any {
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any {
        // Builds ToastCreatorImpl; needs a NativeValueSource registered in this scope.
        return ToastCreatorImpl(scope.get<NativeValueSource>())
    }
}
