/*
 * Starts a global Koin with a TestDeviceIdSource and an AppOpenAdController whose fetchAd only
 * counts calls, then launches BaseMainActivity twice through Robolectric. The first launch must
 * set the flag, write the defaults and fetch one ad. Between launches the test changes one value
 * and removes another, and the second launch must keep both as left while fetching again. stopKoin
 * after each test frees the global context for the next startKoin.
 */
package app.main

import android.content.Context
import org.robolectric.annotation.Config
import android.app.Application
import app.ads.TestDeviceIdSource
import app.ads.AppOpenAdController
import com.soldalio.greatalchemy2.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The base activity writes the settings screen's defaults into settings_preferences at the first
 * start only, and asks for an app-open ad once Mobile Ads has started.
 */
@RunWith(RobolectricTestRunner::class)
// a plain Application: the test starts what it needs itself, not MyApplication's Koin
@Config(application = Application::class)
class BaseMainActivityTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    /**
     * Incremented by the controller's fetchAd; each activity setup is expected to add exactly one.
     */
    private var fetches = 0

    @Before
    fun start() {
        startKoin {
            modules(module {
                single<TestDeviceIdSource> { ads.TestDeviceIds() }
                // An object expression implementing the interface. showAdIfAvailable does nothing,
                // so only fetch counts can be observed.
                single<AppOpenAdController> {
                    object : AppOpenAdController {
                        override fun showAdIfAvailable() {}
                        override fun fetchAd() { fetches++ }
                    }
                }
            })
        }
    }

    @After
    fun stop() {
        stopKoin()
    }

    @Test
    fun defaultSettingsAreWrittenOnceAndAnAdIsFetched() {
        // Opened before the activity runs. Within one process a name maps to one SharedPreferences
        // object, so reads here see the activity's writes.
        val settings = context.getSharedPreferences("settings_preferences", Context.MODE_PRIVATE)
        // setup() drives create, start, postCreate, resume and visible, so all startup work has
        // run before the checks.
        Robolectric.buildActivity(BaseMainActivity::class.java).setup()

        // PreferenceManager keeps this flag in its own file under its own key, and it makes later
        // launches skip writing defaults again.
        assertTrue(context.getSharedPreferences("_has_set_default_values", Context.MODE_PRIVATE)
            .getBoolean("_has_set_default_values", false))
        assertEquals("CIRCLE", settings.getString(context.getString(R.string.key_arrange_type), null))
        assertTrue(settings.getBoolean(context.getString(R.string.key_animate_elements_catalog), false))
        assertFalse(settings.getBoolean(context.getString(R.string.key_full_screen), true))
        // The size lists are stored as floats by their listeners, never as strings by the screen.
        assertFalse(settings.contains(context.getString(R.string.key_touch_area_size)))
        assertEquals(1, fetches)

        // The player's choice stays, and a setting removed since is not written again.
        settings.edit()
            .putBoolean(context.getString(R.string.key_animate_elements_catalog), false)
            .remove(context.getString(R.string.key_full_screen))
            .commit()
        // This second launch uses the same preferences, since Robolectric keeps them for the whole
        // test.
        Robolectric.buildActivity(BaseMainActivity::class.java).setup()

        assertFalse(settings.getBoolean(context.getString(R.string.key_animate_elements_catalog), true))
        assertFalse(settings.contains(context.getString(R.string.key_full_screen)))
        // The ad fetch is not tied to the first-start flag, so it runs on every launch.
        assertEquals(2, fetches)
    }
}
