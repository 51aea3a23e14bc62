package app.ui.main

import android.content.ComponentCallbacks
import b9.s2_2
import app.usecases.AppServiceHolderO

/**
 * Resolves [AppServiceHolderO] from the dependency container of the given component.
 */
class KoinInjectC(private val callbacks: ComponentCallbacks, qualifier: jf.a_2?, defaultValue: (() -> Any)?) : () -> AppServiceHolderO {
    override fun invoke(): AppServiceHolderO {
        // Lookup happens on each invoke; nothing is stored here, so repeated calls query again.
        return s2_2.c(callbacks).a(AppServiceHolderO::class, null, null)
    }
}
