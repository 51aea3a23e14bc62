package app.ui.main

import app.games.x2_2
import android.content.ComponentCallbacks

/**
 * Resolves the [TopPanelViewModel] of the given component, using the store owner supplied by [parameters].
 */
class KoinInjectWithParamsB(private val callbacks: ComponentCallbacks, qualifier: jf.a_2?, private val parameters: () -> ze.a_2, defaultValue: (() -> Any)?) : () -> TopPanelViewModel {
    override fun invoke(): TopPanelViewModel {
        // The store owner supplier is passed along uninvoked; this class never calls parameters
        // itself.
        return x2_2.b(callbacks, null, TopPanelViewModel::class, parameters, null)
    }
}
