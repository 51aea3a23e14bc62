package app.di2

import app.config.FirebaseRemoteConfigSource
import kotlin.jvm.internal.Lambda

object SingleRemoteConfigSourceDefinition : Lambda<Any>(2), Function2<org.koin.core.scope.Scope, org.koin.core.parameter.ParametersHolder, Any> {

    override fun invoke(scope: org.koin.core.scope.Scope, params: org.koin.core.parameter.ParametersHolder): Any {
        // Takes no dependencies, so nothing from the scope is read.
        return FirebaseRemoteConfigSource()

    }
}
