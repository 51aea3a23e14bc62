package app.ui.main

import android.content.ComponentCallbacks
import b9.s2_2
import app.usecases.AppServiceHolderM

/**
 * Resolves [AppServiceHolderM] from the dependency container of the given component.
 */
class KoinInjectB(private val callbacks: ComponentCallbacks, qualifier: jf.a_2?, defaultValue: (() -> Any)?) : () -> AppServiceHolderM {
    override fun invoke(): AppServiceHolderM {
        // Every invocation looks the holder up again; no instance is kept in this class.
        return s2_2.c(callbacks).a(AppServiceHolderM::class, null, null)
    }
}
