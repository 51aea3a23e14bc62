package app.ui.main

import android.content.ComponentCallbacks
import b9.s2_2
import app.usecases.AppServiceHolderB

/**
 * Resolves [AppServiceHolderB] from the dependency container of the given component.
 */
class KoinInjectF(private val callbacks: ComponentCallbacks, qualifier: jf.a_2?, defaultValue: (() -> Any)?) : () -> AppServiceHolderB {
    override fun invoke(): AppServiceHolderB {
        // The holder is looked up anew on each call; nothing is cached in this class.
        return s2_2.c(callbacks).a(AppServiceHolderB::class, null, null)
    }
}
