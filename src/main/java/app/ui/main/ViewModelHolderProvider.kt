/*
 * Builds a ViewModelHolder from the ViewModelStore of x and, when x provides one, its saved-state
 * registry owner.
 */
package app.ui.main

import android.content.ComponentCallbacks
import androidx.lifecycle.ViewModelStoreOwner
import androidx.savedstate.SavedStateRegistryOwner
import viewmodel2.ViewModelHolder

fun ViewModelHolderProvider(x: ComponentCallbacks): ViewModelHolder {
    // The hard cast throws ClassCastException unless x is a ViewModelStoreOwner.
    val storeOwner = x as ViewModelStoreOwner
    val stateRegistryOwner = x as? SavedStateRegistryOwner
    return ViewModelHolder(storeOwner.viewModelStore, stateRegistryOwner)
}
