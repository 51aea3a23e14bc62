package app.di2

import adapter.FeatureFlagsAdapter
import app.config.FeatureFlags
import com.google.gson.internal.i_2
import kotlin.jvm.internal.Lambda

object SingleFeatureFlagsAdapterDefinition : Lambda<Any>(2), Function2<lf.a_2, if_.a_2, Any> {

    override fun invoke(scope: lf.a_2, params: if_.a_2): Any {
        // Needs both a context from the scope and the unqualified FeatureFlags instance.
        return FeatureFlagsAdapter(
            context = i_2.c(scope),
            featureFlags = scope.a(FeatureFlags::class, null, null)
        )

    }
}
