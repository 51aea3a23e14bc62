package app.ui.main

import android.content.ComponentCallbacks
import b9.s2_2
import usecase.progress.PersistCurrentProgressLocally

/**
 * Resolves [PersistCurrentProgressLocally] from the dependency container of the given component.
 */
class KoinInjectG(private val callbacks: ComponentCallbacks, qualifier: jf.a_2?, defaultValue: (() -> Any)?) : () -> PersistCurrentProgressLocally {
    override fun invoke(): PersistCurrentProgressLocally {
        // Every invoke performs a new lookup, so this class never holds on to the resolved
        // instance.
        return s2_2.c(callbacks).a(PersistCurrentProgressLocally::class, null, null)
    }
}
