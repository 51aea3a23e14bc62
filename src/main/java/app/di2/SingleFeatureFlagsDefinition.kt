package app.di2

import app.config.RemoteConfigSource
import app.config.RemoteFeatureFlags
import kotlin.jvm.internal.Lambda

object SingleFeatureFlagsDefinition : Lambda<Any>(2), Function2<lf.a_2, if_.a_2, Any> {

    override fun invoke(scope: lf.a_2, params: if_.a_2): Any {
        // The flags are derived from whatever RemoteConfigSource the scope supplies, unqualified.
        return RemoteFeatureFlags(remoteConfig = scope.get(RemoteConfigSource::class, null, null))

    }
}
