/*
 * Builds a Koin container with koinApplication and checks scoping and the values its definitions
 * produce. Singles must come back as the same instance on every get, and factories as new objects.
 * The settings store must start from fixed values and persist changes in the settings_preferences
 * file. The feedback player must reach the system Vibrator, and the element view factory must
 * receive the shared settings and Glide instances.
 */
package app.di

import android.app.Application
import org.robolectric.annotation.Config
import android.content.Context
import android.os.Vibrator
import app.constants.IdTable
import app.features.ElementRepository
import app.features.ReactionRepository
import app.haptics.FeedbackPlayer
import app.platform.NativeValueSource
import app.selection.SelectedIdsRepository
import app.selection.SelectedIdsStore
import app.settings.SettingsStore
import app.theme.ThemeAttributes
import app.ui.workspace.ElementViewFactory
import app.usecases.AppServiceHolderG
import com.bumptech.glide.RequestManager
import com.example.core.domain.services.AppService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.koinApplication
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import ui.AnimatorFactory

/**
 * The UI plumbing and settings entries of AppModule, registered the same way, built by Koin.
 */
@RunWith(RobolectricTestRunner::class)
// a plain Application: the test starts what it needs itself, not MyApplication's Koin
@Config(application = Application::class)
class UiPlumbingTest {
    /**
     * Robolectric's application. It is given to Koin as androidContext and reused here to read the
     * preferences file and the Vibrator service.
     */
    private val context: Application = RuntimeEnvironment.getApplication()
    /**
     * koinApplication keeps this container local to the test instance, so no startKoin/stopKoin
     * pair is needed. JUnit creates a new instance per test method, so each test gets its own
     * singles.
     */
    private val koin = koinApplication {
        androidContext(context)
        modules(module {
            // Each definition class is called with the scope and parameters and cast to its bound
            // type. A factory builds a new object per get, while a single builds one per
            // container.
            factory<FeedbackPlayer>() { VibrationHelperFactory(this, it) as FeedbackPlayer }
            single<SettingsStore>() { SettingsStoreDefinition(this, it) as SettingsStore }
            single<RequestManager>() { GlideProvider(this, it) as RequestManager }
            factory<ElementViewFactory>() { ElementViewFactoryDefinition(this, it) as ElementViewFactory }
            factory<AnimatorFactory>() { AnimatorFactoryDefinition(this, it) as AnimatorFactory }
            single<ThemeAttributes>() { SingleThemeAttributesDefinition(this, it) as ThemeAttributes }
            factory<NativeValueSource>() { NativeValueSourceDefinition(this, it) as NativeValueSource }
            factory { AppServiceHolderG(AppService(ReactionRepository(), ElementRepository(), SelectedIdsRepository(), SelectedIdsStore())) }
        })
    }.koin

    @Test
    fun settingsStartFromTheirDefaultsAndPersist() {
        val settings = koin.get<SettingsStore>()
        // Robolectric clears shared preferences between tests, so these are the values the store
        // reports before anything has been written.
        assertEquals(1f, settings.elementSizeFactor)
        assertEquals(SettingsStore.ArrangeType.CIRCLE, settings.arrangeType)
        assertEquals(1.5f, settings.touchAreaSize)
        assertFalse(settings.isVibrationEnabled)
        assertTrue(settings.isAnimateElementsCatalog)
        assertTrue(settings.isHighlightZonesDuringDragging)
        // The toolbox is compared as sets, so its order and any duplicates are not checked.
        assertEquals(IdTable.ID_TABLE.toSet(), settings.toolboxElements.toSet())

        // There is one setter per stored kind (enum, boolean, float), so the file check below
        // covers each kind.
        settings.arrangeType = SettingsStore.ArrangeType.GRID
        settings.isVibrationEnabled = true
        settings.elementSizeFactor = 1.25f
        // A single: every lookup shares the store, and the values live in settings_preferences
        assertSame(settings, koin.get<SettingsStore>())
        // This is the same named file and mode the store writes to, so the raw keys and stored
        // types can be checked; the enum is kept by its name.
        val prefs = context.getSharedPreferences("settings_preferences", Context.MODE_PRIVATE)
        assertEquals("GRID", prefs.getString("arrange_type", null))
        assertTrue(prefs.getBoolean("vibration_enabled", false))
        assertEquals(1.25f, prefs.getFloat("element_size_factor", 0f))
    }

    @Test
    fun feedbackPlayerVibrates() {
        // Robolectric's Vibrator shadow records the call, so isVibrating shows whether the player
        // reached the system service.
        koin.get<FeedbackPlayer>().vibrate()
        val vibrator = context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
        assertTrue(shadowOf(vibrator).isVibrating)
    }

    @Test
    fun elementViewFactoryGetsItsDependencies() {
        val factory = koin.get<ElementViewFactory>()
        // Matching the direct lookups by identity proves the factory received the container's
        // singles rather than copies of its own.
        assertSame(koin.get<SettingsStore>(), factory.settings)
        assertSame(koin.get<RequestManager>(), factory.glide)
        // dpToPx multiplies by display density. For example, at density 2.0, 8 dp gives 16 px.
        assertEquals(context.resources.displayMetrics.density * 8f, factory.dpToPx(8f))
        // values reads strings through the app's resources, so the result must equal
        // Context.getString for the same id.
        assertEquals(context.getString(com.soldalio.greatalchemy2.R.string.app_name), factory.values.readString(com.soldalio.greatalchemy2.R.string.app_name))
        // Because ElementViewFactory is a factory definition, a second get builds a new object.
        assertNotSame(factory, koin.get<ElementViewFactory>())
    }

    @Test
    fun animatorFactoryAndThemeAttributesResolve() {
        // AnimatorFactory is a factory definition and ThemeAttributes is a single, so their
        // identity checks go opposite ways.
        assertNotSame(koin.get<AnimatorFactory>(), koin.get<AnimatorFactory>())
        assertSame(koin.get<ThemeAttributes>(), koin.get<ThemeAttributes>())
    }
}
