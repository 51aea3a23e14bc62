/*
 * Koin definition for ToastMessenger, which receives the unqualified ToastCreator binding as its
 * only constructor argument.
 */
package app.di

import app.toast.ToastCreator
import app.toast.ToastMessenger
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ToastMessengerDefinition : (Scope, ParametersHolder) -> Any {
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any {
        // Wraps whichever ToastCreator is registered; needs no parameters.
        return ToastMessenger(scope.get<ToastCreator>())
    }
}
