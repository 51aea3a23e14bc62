package app.di2

import app.config.RemoteConfigSource
import app.config.RemoteFeatureFlags
import kotlin.jvm.internal.Lambda

object SingleFeatureFlagsDefinition : Lambda<Any>(2), Function2<org.koin.core.scope.Scope, org.koin.core.parameter.ParametersHolder, Any> {

    override fun invoke(scope: org.koin.core.scope.Scope, params: org.koin.core.parameter.ParametersHolder): Any {
        // The flags are derived from whatever RemoteConfigSource the scope supplies, unqualified.
        return RemoteFeatureFlags(remoteConfig = scope.get(RemoteConfigSource::class, null, null))

    }
}
