/*
 * Writes the settings screen's XML defaults into the named file with PreferenceManager, then reads
 * them through PreferencesSettingsStore. The first test checks each typed getter plus two raw
 * entries. The second parses the screen's size value arrays to floats and looks up the store's
 * stored sizes in them.
 */
package app.preferences

import android.app.Application
import org.robolectric.annotation.Config
import android.content.Context
import androidx.preference.PreferenceManager
import app.settings.PreferencesSettingsStore
import app.settings.SettingsStore
import com.soldalio.greatalchemy2.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The settings screen's defaults, written into settings_preferences the way BaseMainActivity does on
 * the first start, are what the settings store then reads, and the two size lists offer them.
 */
@RunWith(RobolectricTestRunner::class)
// a plain Application: the test starts what it needs itself, not MyApplication's Koin
@Config(application = Application::class)
class SettingsDefaultsTest {
    private val context: Application = RuntimeEnvironment.getApplication()

    @Test
    fun defaultsOfThePreferenceScreenAreTheStoresDefaults() {
        // readAgain set to true applies the defaults even when the has-set flag already exists.
        // Values already in the file are still not overwritten.
        PreferenceManager.setDefaultValues(
            context, "settings_preferences", Context.MODE_PRIVATE, R.xml.preferences_settings, true
        )
        // Built after the defaults are written, so its reads see them.
        val store = PreferencesSettingsStore(context)

        // The float settings are read with getFloat: a string written by a list would throw here.
        assertEquals(1.0f, store.elementSizeFactor)
        assertEquals(1.5f, store.touchAreaSize)
        assertEquals(SettingsStore.ArrangeType.CIRCLE, store.arrangeType)
        assertFalse(store.isVibrationEnabled)
        assertFalse(store.isOnlyNewRecipes)
        assertTrue(store.isAnimateElementsCatalog)
        assertTrue(store.isHighlightZonesDuringDragging)
        assertFalse(store.isHighlightElementTouchArea)
        assertFalse(store.isFullScreen)
        // The raw map shows the stored types: the enum as its name string and the catalog flag as
        // a Boolean.
        val written = context.getSharedPreferences("settings_preferences", Context.MODE_PRIVATE).all
        assertEquals("CIRCLE", written[context.getString(R.string.key_arrange_type)])
        assertEquals(true, written[context.getString(R.string.key_animate_elements_catalog)])
    }

    @Test
    fun sizeListsOfferTheDefaultSizes() {
        // The settings screen selects the stored size by exact match; a missing one has no index.
        val elementSizes = context.resources.getStringArray(R.array.element_size_factor_values).map { it.toFloat() }
        val touchAreas = context.resources.getStringArray(R.array.touch_area_factor_values).map { it.toFloat() }
        // indexOf compares boxed Floats with equals, so 1.5f matches only an exact 1.5f entry; any
        // rounding difference gives -1 and fails.
        assertTrue(elementSizes.indexOf(PreferencesSettingsStore(context).elementSizeFactor) >= 0)
        assertTrue(touchAreas.indexOf(PreferencesSettingsStore(context).touchAreaSize) >= 0)
    }
}
