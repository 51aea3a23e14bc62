package app.ui.main

import app.games.x2_2
import android.content.ComponentCallbacks

/**
 * Resolves the [ElementsCatalogViewModel] of the given component, using the store owner supplied by [parameters].
 */
class KoinInjectWithParamsA(private val callbacks: ComponentCallbacks, qualifier: jf.a_2?, private val parameters: () -> ze.a_2, defaultValue: (() -> Any)?) : () -> ElementsCatalogViewModel {
    override fun invoke(): ElementsCatalogViewModel {
        // parameters is handed over without being invoked, so this class never reads the store
        // owner itself.
        return x2_2.b(callbacks, null, ElementsCatalogViewModel::class, parameters, null)
    }
}
