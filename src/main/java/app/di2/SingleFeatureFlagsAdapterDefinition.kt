package app.di2

import org.koin.android.ext.koin.androidContext
import adapter.FeatureFlagsAdapter
import app.config.FeatureFlags
import kotlin.jvm.internal.Lambda

object SingleFeatureFlagsAdapterDefinition : Lambda<Any>(2), Function2<lf.a_2, if_.a_2, Any> {

    override fun invoke(scope: lf.a_2, params: if_.a_2): Any {
        // Needs both a context from the scope and the unqualified FeatureFlags instance.
        return FeatureFlagsAdapter(
            context = scope.androidContext(),
            featureFlags = scope.get(FeatureFlags::class, null, null)
        )

    }
}
