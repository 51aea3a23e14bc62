/*
 * Wraps the unqualified RemoteConfigSource binding in a RemoteFeatureFlags. The flags therefore
 * depend on whichever config source the scope supplies.
 */
package app.di

import app.config.RemoteConfigSource
import app.config.RemoteFeatureFlags
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

object SingleFeatureFlagsDefinition : Function2<Scope, ParametersHolder, Any> {

    override fun invoke(scope: Scope, params: ParametersHolder): Any {
        return RemoteFeatureFlags(remoteConfig = scope.get(RemoteConfigSource::class, null, null))

    }
}
