package app.ui.main

import android.content.ComponentCallbacks
import b9.s2_2
import app.usecases.AppServiceHolderA

/**
 * Resolves [AppServiceHolderA] from the dependency container of the given component.
 */
class KoinInjectD(private val callbacks: ComponentCallbacks, qualifier: jf.a_2?, defaultValue: (() -> Any)?) : () -> AppServiceHolderA {
    override fun invoke(): AppServiceHolderA {
        // Resolution runs on every call; this class keeps no reference to the result.
        return s2_2.c(callbacks).a(AppServiceHolderA::class, null, null)
    }
}
