/*
 * Creates a SystemTimeProvider, declared in this package, with no arguments and nothing taken from
 * the scope.
 */
package app.di

import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

object SingleTimeProviderDefinition : Function2<Scope, ParametersHolder, Any> {

    override fun invoke(scope: Scope, params: ParametersHolder): Any {
        return SystemTimeProvider()

    }
}
