/*
 * Creates a FirebaseRemoteConfigSource with no arguments. Nothing is taken from the scope or
 * parameters.
 */
package app.di

import app.config.FirebaseRemoteConfigSource
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

object SingleRemoteConfigSourceDefinition : Function2<Scope, ParametersHolder, Any> {

    override fun invoke(scope: Scope, params: ParametersHolder): Any {
        return FirebaseRemoteConfigSource()

    }
}
