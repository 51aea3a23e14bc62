package app.ui.main

import android.content.ComponentCallbacks
import b9.s2_2
import app.config.FeatureFlags

/**
 * Resolves [FeatureFlags] from the dependency container of the given component.
 */
class KoinInjectA(private val callbacks: ComponentCallbacks, qualifier: jf.a_2?, defaultValue: (() -> Any)?) : () -> FeatureFlags {
    override fun invoke(): FeatureFlags {
        // Each call performs a fresh lookup; this class caches nothing between calls.
        return s2_2.c(callbacks).a(FeatureFlags::class, null, null)
    }
}
