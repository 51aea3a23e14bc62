package app.main2

import adconfig.AdRequestSettings
import adsdk.AdFlags
import adsdk.AdapterCreator
import adsdk.AdapterStore
import adsdk.AdsConfigRegistry
import adsdk.AdsSettingManager
import adsdk.InitCompleteRunnable
import adsdk.InitStatusCallback
import adsdk.UiThread
import android.annotation.SuppressLint
import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle
import android.os.RemoteException
import androidx.preference.PreferenceManager
import app.backstack.BackStackManager
import app.backstack.BackStackPressedHolder
import app.backstack.FragmentBackStackProvider
import app.backstack.FragmentTagFinder
import app.function.ZeroArgFunction
import app.games.LazyFactory
import app.games.SmoothScroller
import com.soldalio.greatalchemy2.R
import compat.BaseCompatActivity
import fallback.FallbackInitStatus
import lookup.ComponentLookup
import navigation.BackStackHost
import remote.RemoteSync
import app.ads.AdUnitSource
import repository.AdsRepository
import util.SdkLog
import wrap.ObjectHolder
import java.util.Objects

/**
 * Silences lint's manifest-registration check for this open base activity.
 */
@SuppressLint("Registered")
open class MainActivity2 : BaseCompatActivity(), BackStackHost {
    override val navigator = BackStackPressedHolder()
    /**
     * Looked up from the activity's container on first access of value.
     */
    private val preferencesRepo = LazyFactory.create(1, object : ZeroArgFunction<Any?> {
        override fun get(): Any? =
            ComponentLookup.getContainer(this@MainActivity2).get(AdUnitSource::class, null, null)
    })
    /**
     * Public because AppOpenInitListener reads it after initialization completes.
     */
    val adsRepo = LazyFactory.create(1, object : ZeroArgFunction<Any?> {
        override fun get(): Any? =
            ComponentLookup.getContainer(this@MainActivity2).get(AdsRepository::class, null, null)
    })

    @Override
    override fun onBackPressed() {
        // Falls back to the default dispatcher only when the app back stack had nothing to pop.
        if (!navigator.backStackPressedManager.pop()) {
            onBackPressedDispatcher.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val activity = this
        navigator.apply {
            // Must exist before the restore below, which pushes into its backStack.
            backStackPressedManager =
                BackStackManager(FragmentBackStackProvider(FragmentTagFinder(activity.supportFragmentManager)), SmoothScroller())
            // Restores the back stack saved in onSaveInstanceState
            savedInstanceState?.let {
                backStackPressedManager.apply {
                    // Key "b" matches the one written in onSaveInstanceState; non-list values are
                    // skipped.
                    if (it.containsKey("b")) {
                        it.getSerializable("b")?.let { any ->
                            if (any is List<*>) {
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
            backStackPressedManager
        }
        // Writes the default values of the settings screen only once
        val mPrefs: SharedPreferences = getSharedPreferences(
                "_has_set_default_values", Context.MODE_PRIVATE)
        // The flag lives in its own preferences file so defaults are written on the first start
        // only.
        val firstStart = mPrefs.getBoolean("_has_set_default_values", false);
        if (!firstStart) {
            val preferenceManager = PreferenceManager(this)
            preferenceManager.sharedPreferencesName = "settings_preferences"
            preferenceManager.sharedPreferencesMode = Context.MODE_PRIVATE
            // Inflating the hierarchy persists each preference's default value into
            // settings_preferences when it is unset.
            preferenceManager.inflateFromResource(this, R.xml.preferences_settings, null)
            // Set after inflation, so a failed inflation is retried on the next start.
            mPrefs.edit().putBoolean("_has_set_default_values", true).apply()
        }
        RemoteSync.getInstance().request(false).addListener(StartupListener.INSTANCE)
        (preferencesRepo.value as AdUnitSource).let {
            // A null ID list leaves the test device list empty rather than failing.
            val testDevices = mutableListOf<String>()
            val deviceIds = it.getAdUnitIds()
            testDevices.clear()
            if (deviceIds != null) {
                testDevices.addAll(deviceIds)
            }
            val requestConfiguration = AdRequestSettings(-1, -1, null, testDevices)
            val settingsManager = AdsSettingManager.getInstance()
            // Settings are swapped under the manager lock so other threads see one consistent
            // value.
            synchronized(settingsManager.lock) {
                val previous = settingsManager.requestSettings
                settingsManager.requestSettings = requestConfiguration
                if (settingsManager.client != null) {
                    Objects.requireNonNull(previous)
                }
            }
        }
        val listener = AppOpenInitListener(this)
        val settingsManager = AdsSettingManager.getInstance()
        // Three cases: already initializing queues the listener, already initialized calls it
        // immediately, otherwise initialization starts here.
        synchronized(settingsManager.lock) {
            if (settingsManager.initializing) {
                AdsSettingManager.getInstance().listeners.add(listener)
            } else if (settingsManager.initialized) {
                listener.onInitialized(settingsManager.currentStatus())
            } else {
                settingsManager.initializing = true
                // Registered before the client starts so completion callbacks reach this listener.
                AdsSettingManager.getInstance().listeners.add(listener)
                try {
                    // The adapter store is created once and reused on later starts.
                    if (AdapterStore.instance == null) {
                        AdapterStore.instance = AdapterStore()
                    }
                    AdapterStore.instance.load(this, null)
                    settingsManager.ensureClient(this)
                    settingsManager.client.registerInitCallback(InitStatusCallback(settingsManager))
                    settingsManager.client.registerAdapterCreator(AdapterCreator())
                    settingsManager.client.start()
                    settingsManager.client.attach(null, ObjectHolder(null))
                    Objects.requireNonNull(settingsManager.requestSettings)
                    Objects.requireNonNull(settingsManager.requestSettings)
                    AdFlags.initialize(this)
                    // Without the flag, a fallback status is set and completion is posted to the
                    // UI thread, so the listener is still called.
                    if (!AdsConfigRegistry.instance.flagStore.read(AdFlags.INITIALIZATION_FLAG) &&
                            !settingsManager.sdkVersion().endsWith("0")) {
                        SdkLog.warn("Google Mobile Ads SDK initialization functionality unavailable for this session. Ad requests can be made at any time.")
                        settingsManager.initStatus = FallbackInitStatus(settingsManager, 2)
                        UiThread.HANDLER.post(InitCompleteRunnable(settingsManager, listener, 0))
                    }
                } catch (e: RemoteException) {
                    SdkLog.error("MobileAdsSettingManager initialization failed", e)
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Copies each node into a BackStackEntry so the list can be stored under "b".
        super.onSaveInstanceState(outState)
        navigator.backStackPressedManager.apply {
            val serializable = mutableListOf<BackStackManager.BackStackEntry>()
            for (node in backStack) {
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
