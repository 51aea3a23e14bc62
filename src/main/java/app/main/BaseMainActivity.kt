/*
 * Base activity that owns the app's fragment back stack and starts the ads and Firebase
 * installations services. onCreate builds the BackStackManager, refills it from the saved bundle
 * under key "b", writes the settings defaults once, requests a Firebase installation token, sets
 * the AdMob test devices and then initializes MobileAds. onSaveInstanceState writes the stack back
 * under the same key, and onBackPressed pops it before falling back to the system dispatcher. The
 * manager is only assigned in onCreate, so back presses and state saving depend on onCreate having
 * run first.
 */
package app.main

import android.annotation.SuppressLint
import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.preference.PreferenceManager
import app.ads.AppOpenAdController
import app.backstack.BackStackManager
import app.backstack.BackStackPressedHolder
import app.backstack.FragmentBackStackProvider
import app.backstack.FragmentTagFinder
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.RequestConfiguration
import com.google.firebase.installations.FirebaseInstallations
import com.soldalio.greatalchemy2.R
import navigation.BackStackHost
import app.ads.TestDeviceIdSource
import org.koin.android.ext.android.inject

/**
 * Silences lint's manifest-registration check for this open base activity.
 */
@SuppressLint("Registered")
open class BaseMainActivity : AppCompatActivity(), BackStackHost {
    override val navigator = BackStackPressedHolder()
    /**
     * Looked up from the activity's container on first access of value.
     */
    private val testDeviceIdSource: Lazy<TestDeviceIdSource> = inject()
    /**
     * Public because AppOpenInitListener reads it after initialization completes.
     */
    val appOpenAdController: Lazy<AppOpenAdController> = inject()

    override fun onBackPressed() {
        // Falls back to the default dispatcher only when the app back stack had nothing to pop.
        if (!navigator.backStackPressedManager.pop()) {
            onBackPressedDispatcher.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Captured because inside navigator.apply, this refers to navigator, not to the activity.
        val activity = this
        navigator.apply {
            // Must exist before the restore below, which pushes into its backStack.
            backStackPressedManager =
                BackStackManager(FragmentBackStackProvider(FragmentTagFinder(activity.supportFragmentManager)))
            // Restores the back stack saved in onSaveInstanceState
            savedInstanceState?.let {
                backStackPressedManager.apply {
                    // Key "b" matches the one written in onSaveInstanceState; non-list values are
                    // skipped.
                    if (it.containsKey("b")) {
                        it.getSerializable("b")?.let { any ->
                            if (any is List<*>) {
                                // Elements are not checked one by one; an element that is not a
                                // BackStackEntry throws ClassCastException when the loop reaches
                                // it.
                                @Suppress("UNCHECKED_CAST")
                                for (e in any as List<BackStackManager.BackStackEntry>) {
                                    backStack.push(e)
                                }
                            }
                        }
                    }
                    // Listeners run only when restoring from saved state, after every entry is
                    // pushed.
                    for (l in listeners) {
                        l.onRestored()
                    }
                }
            }
            // The last expression of apply; its value is discarded, because apply returns
            // navigator itself.
            backStackPressedManager
        }
        // Writes the default values of the settings screen only once
        val mPrefs: SharedPreferences = getSharedPreferences(
                "_has_set_default_values", Context.MODE_PRIVATE)
        // The flag lives in its own preferences file so defaults are written on the first start
        // only.
        val firstStart = mPrefs.getBoolean("_has_set_default_values", false)
        // firstStart holds the stored flag, so this branch runs only while that flag is still
        // false.
        if (!firstStart) {
            // Pointed at settings_preferences in private mode, so the defaults land in that file
            // and not in the app's default shared preferences.
            val preferenceManager = PreferenceManager(this)
            preferenceManager.sharedPreferencesName = "settings_preferences"
            preferenceManager.sharedPreferencesMode = Context.MODE_PRIVATE
            // Inflating the hierarchy persists each preference's default value into
            // settings_preferences when it is unset.
            preferenceManager.inflateFromResource(this, R.xml.preferences_settings, null)
            // Set after inflation, so a failed inflation is retried on the next start.
            mPrefs.edit().putBoolean("_has_set_default_values", true).apply()
        }
        // forceRefresh is false, so a cached installation token may be returned; StartupListener
        // receives the completed task.
        FirebaseInstallations.getInstance().getToken(false).addOnCompleteListener(StartupListener)
        // Reading value forces the lazy injection here, so a missing TestDeviceIdSource binding
        // fails during onCreate.
        testDeviceIdSource.value.let {
            // A null ID list leaves the test device list empty rather than failing.
            val testDevices = mutableListOf<String>()
            val deviceIds = it.getTestDeviceIds()
            testDevices.clear()
            if (deviceIds != null) {
                testDevices.addAll(deviceIds)
            }
            // Set before MobileAds.initialize below, so the test device list is already in place
            // when the SDK starts.
            MobileAds.setRequestConfiguration(RequestConfiguration.Builder().setTestDeviceIds(testDevices).build())
        }
        // Initialization reports to the listener when it completes.
        MobileAds.initialize(this, AppOpenInitListener(this))
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * Reads navigator.backStackPressedManager, which onCreate must already have assigned.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        // Copies each node into a BackStackEntry so the list can be stored under "b".
        super.onSaveInstanceState(outState)
        navigator.backStackPressedManager.apply {
            val serializable = mutableListOf<BackStackManager.BackStackEntry>()
            for (node in backStack) {
                // Each entry keeps fragmentId, keyFragment and keyRunnable, the fields that
                // onCreate pushes back on restore.
                val backStackEntry = BackStackManager.BackStackEntry(node.fragmentId, node.keyFragment, node.keyRunnable)
                serializable.add(backStackEntry)
            }
            // Every entry must be Serializable or the bundle cannot be written.
            outState.putSerializable("b", serializable as java.io.Serializable)
        }
    }

    companion object {
        const val INITIAL_STATE = 0
    }
}
