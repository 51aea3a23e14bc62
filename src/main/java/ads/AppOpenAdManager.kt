package ads

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.os.RemoteException
import android.util.Log
import app.ads.AdUnitIdProvider
import app.ads.AppOpenAdController
import app.config.FeatureFlags
import com.example.app.ui.MainActivity
import com.google.android.gms.ads.AdActivity
import data.store.SettingsState
import g7.k_2
import g8.q_2
import i7.a_2
import java.util.Objects
import o7.h1
import r8.cn
import r8.d00
import r8.fo
import r8.kn
import r8.om
import r8.pm
import r8.tp
import r8.up
import r8.vh
import r8.vm

class AppOpenAdManager(
    private val application: Application,
    private val adUnitIdProvider: AdUnitIdProvider,
    private val featuresAvailability: SettingsState,
    private val configuration: FeatureFlags
) : AppOpenAdController,
    Application.ActivityLifecycleCallbacks {

    private var appOpenAd: a_2? = null
    private var loadCallback: a_2.a_3? = null
    private var isLoading: Boolean = false
    private var currentActivity: Activity? = null

    /**
     * Registering here starts activity tracking as soon as the manager is built.
     */
    init {
        // Register the object as an activity lifecycle callback
        application.registerActivityLifecycleCallbacks(this)
    }

    override fun showAdIfAvailable() {
        // Returns only when both the configuration flag and the settings flag are off; either one
        // enables ads.
        if (!configuration.shouldShowAppOpenAd() && !featuresAvailability.isEnabled) {
            return
        }

        if (appOpenAd != null) {
            Log.d("GoogleAppOpen", "showAdIfAvailable: ad is available")
            // Without a tracked MainActivity the loaded ad stays unshown and is kept.
            val activity = currentActivity ?: return
            Log.d("GoogleAppOpen", "showAdIfAvailable: show ad")
            appOpenAd?.a(activity)
        } else {
            Log.d("GoogleAppOpen", "showAdIfAvailable: ad is not available => fetch")
            fetchAd()
        }
    }

    override fun fetchAd() {
        if (!configuration.shouldShowAppOpenAd() && !featuresAvailability.isEnabled) {
            return
        }

        // Only one load runs at a time, and a loaded ad blocks new loads until it is dropped.
        if (isLoading) {
            Log.d("GoogleAppOpen", "fetch: ad is already loading")
            return
        } else if (appOpenAd != null) {
            Log.d("GoogleAppOpen", "fetch: ad is already loaded")
            return
        }

        loadCallback =
            object : a_2.a_3() {
                /**
                 * Called when an app open ad has loaded.
                 * @param ad the loaded app open ad.
                 */
                override fun b(ad: a_2) {
                    Log.d("GoogleAppOpen", "AppOpenAdLoadCallback.onAdLoaded: ad=$ad")
                    appOpenAd = ad
                    // Both callbacks clear the flag, so a later fetch can start again after
                    // success or error.
                    isLoading = false
                }

                override fun a(loadAdError: k_2) {
                    Log.d(
                        "GoogleAppOpen",
                        "AppOpenAdLoadCallback.loadAdError ${loadAdError.b}"
                    )
                    isLoading = false
                }
            }

        Log.d("GoogleAppOpen", "fetch: load ad")
        val requestBuilder = tp()
        // A fixed hex id is added to the builder's list before the request is built.
        requestBuilder.d.add("B3EEABB8EE11C2BE770B684D95219ECB")
        val request = up(requestBuilder)
        val adUnitId = adUnitIdProvider.appId
        val callback = loadCallback
        // These checks fail with the given messages before any load is tried.
        q_2.i(application, "Context cannot be null.")
        q_2.i(adUnitId, "adUnitId cannot be null.")
        val adapterFactory = d00()
        val requestMapper = om.a
        try {
            val adSpec = pm.E()
            val client = kn.f.b
            Objects.requireNonNull(client)
            // When no loader is returned, no request is sent.
            val adLoader = cn(client, application, adSpec, adUnitId, adapterFactory).d(application, false) as fo?
            val loadOption = vm(1)
            if (adLoader != null) {
                adLoader.s1(loadOption)
                adLoader.R(vh(callback, adUnitId))
                adLoader.t3(requestMapper.a(application, request))
            }
        } catch (e: RemoteException) {
            // A RemoteException is logged here and not rethrown.
            h1.l("#007 Could not call remote method.", e)
        }

        // Set after the attempt whether or not a request was sent; only the load callbacks clear
        // it.
        isLoading = true
    }

    /** ActivityLifecycleCallback methods. */
    override fun onActivityCreated(activity: Activity, bundle: Bundle?) {
        Log.d("GoogleAppOpen", "ActivityLifecycle.onActivityCreated: ")
    }

    override fun onActivityStarted(activity: Activity) {
        Log.d(
            "GoogleAppOpen",
            "ActivityLifecycle.onActivityStarted: activity=${activity.localClassName}"
        )

        // Only MainActivity is kept as the activity to show the ad on.
        if (activity is MainActivity) {
            currentActivity = activity
        }
    }

    override fun onActivityResumed(activity: Activity) {
        Log.d(
            "GoogleAppOpen",
            "ActivityLifecycle.onActivityResumed: activity=${activity.localClassName}"
        )
        if (activity is MainActivity) {
            currentActivity = activity
        }
    }

    override fun onActivityStopped(activity: Activity) {
        Log.d(
            "GoogleAppOpen",
            "ActivityLifecycle.onActivityStopped: activity=${activity.localClassName}"
        )
    }

    override fun onActivityPaused(activity: Activity) {
        Log.d(
            "GoogleAppOpen",
            "ActivityLifecycle.onActivityPaused: activity=${activity.localClassName}"
        )
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
        Log.d(
            "GoogleAppOpen",
            "ActivityLifecycle.onActivitySaveInstanceState: activity=${activity.localClassName}"
        )
    }

    override fun onActivityDestroyed(activity: Activity) {
        Log.d(
            "GoogleAppOpen",
            "ActivityLifecycle.onActivityDestroyed: activity=${activity.localClassName}"
        )

        if (activity is MainActivity) {
            // Dropping the reference keeps showAdIfAvailable from using a destroyed activity.
            currentActivity = null
        } else if (activity is AdActivity) {
            Log.d(
                "GoogleAppOpen",
                "ActivityLifecycle.onActivityDestroyed: activity=${activity.localClassName} => fetch"
            )
            // When the ad activity closes, the shown ad is discarded and the next one fetched.
            appOpenAd = null
            fetchAd()
        }
    }
}
