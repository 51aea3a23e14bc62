/*
 * Wraps the ViewModelStore of x, plus x as a SavedStateRegistryOwner when it is one, in a new
 * ViewModelHolder.
 */
package app.ui.main

import android.content.ComponentCallbacks
import androidx.lifecycle.ViewModelStoreOwner
import androidx.savedstate.SavedStateRegistryOwner
import viewmodel2.ViewModelHolder

fun ViewModelHolderProviderAlt(x: ComponentCallbacks): ViewModelHolder {
    // A component that is not a ViewModelStoreOwner makes this cast throw ClassCastException.
    val storeOwner = x as ViewModelStoreOwner
    val stateRegistryOwner = x as? SavedStateRegistryOwner
    return ViewModelHolder(storeOwner.viewModelStore, stateRegistryOwner)
}
