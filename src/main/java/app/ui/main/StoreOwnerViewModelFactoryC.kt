package app.ui.main

import android.content.ComponentCallbacks
import androidx.lifecycle.ViewModelStoreOwner
import androidx.savedstate.SavedStateRegistryOwner

/**
 * Supplies the view model store of the given component, together with its saved state
 * registry when the component has one.
 */
class StoreOwnerViewModelFactoryC(private val callbacks: ComponentCallbacks) : () -> ze.a_2 {
    override fun invoke(): ze.a_2 {
        // Throws ClassCastException for a component that is not a ViewModelStoreOwner; the
        // registry is optional and may be null.
        val storeOwner = callbacks as ViewModelStoreOwner
        val stateRegistry = callbacks as? SavedStateRegistryOwner
        return ze.a_2(storeOwner.viewModelStore, stateRegistry)
    }
}
