package app.ui.main

import android.content.ComponentCallbacks
import androidx.lifecycle.ViewModelStoreOwner
import androidx.savedstate.SavedStateRegistryOwner

/**
 * Supplies the view model store of the given component, together with its saved state
 * registry when the component has one.
 */
class StoreOwnerViewModelFactory(private val callbacks: ComponentCallbacks) : () -> ze.a_2 {
    override fun invoke(): ze.a_2 {
        // A component that is not a ViewModelStoreOwner throws ClassCastException here; only the
        // saved state registry may be absent.
        val storeOwner = callbacks as ViewModelStoreOwner
        val stateRegistry = callbacks as? SavedStateRegistryOwner
        return ze.a_2(storeOwner.viewModelStore, stateRegistry)
    }
}
