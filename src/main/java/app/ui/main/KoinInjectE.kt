package app.ui.main

import android.content.ComponentCallbacks
import b9.s2_2
import app.usecases.MarkGivenReactionAsDiscovered

/**
 * Resolves [MarkGivenReactionAsDiscovered] from the dependency container of the given component.
 */
class KoinInjectE(private val callbacks: ComponentCallbacks, qualifier: jf.a_2?, defaultValue: (() -> Any)?) : () -> MarkGivenReactionAsDiscovered {
    override fun invoke(): MarkGivenReactionAsDiscovered {
        // Each invocation queries the container again; this class holds no resolved instance
        // between calls.
        return s2_2.c(callbacks).a(MarkGivenReactionAsDiscovered::class, null, null)
    }
}
