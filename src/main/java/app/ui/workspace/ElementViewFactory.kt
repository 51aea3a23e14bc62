/*
 * Bundles the services that workspace element views use. It converts dp to pixels with the display
 * density, and loads a state's element by running a lookup job that reaches the repository through
 * this factory.
 */
package app.ui.workspace

import android.content.Context
import android.util.TypedValue
import app.platform.NativeValueSource
import app.settings.SettingsStore
import app.usecases.AppServiceHolderG
import com.bumptech.glide.RequestManager
import reaction.Element

class ElementViewFactory(
    val elementsRepository: AppServiceHolderG,
    val context: Context,
    val settings: SettingsStore,
    val glide: RequestManager,
    val values: NativeValueSource,
) {

    /**
     * At a density of 2.0, 8dp gives 16px.
     */
    fun dpToPx(dp: Float): Float = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        dp,
        context.resources.displayMetrics,
    )

    /**
     * The element shown for this state, or null when no element has its id.
     */
    suspend fun loadElement(state: ElementSizeState): Element? = AutoSizeElementJob(state, this)()
}
