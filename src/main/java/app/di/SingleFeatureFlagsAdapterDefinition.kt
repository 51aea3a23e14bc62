/*
 * Builds a FeatureFlagsAdapter from the Android context and the unqualified FeatureFlags binding.
 * Both are resolved when invoke runs, so both must be available by then.
 */
package app.di

import org.koin.android.ext.koin.androidContext
import adapter.FeatureFlagsAdapter
import app.config.FeatureFlags
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

object SingleFeatureFlagsAdapterDefinition : Function2<Scope, ParametersHolder, Any> {

    override fun invoke(scope: Scope, params: ParametersHolder): Any {
        return FeatureFlagsAdapter(
            context = scope.androidContext(),
            featureFlags = scope.get(FeatureFlags::class, null, null)
        )

    }
}
