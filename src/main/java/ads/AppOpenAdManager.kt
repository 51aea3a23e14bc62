/*
 * Loads and shows one app open ad at a time for the app. Construction registers the manager for
 * activity lifecycle callbacks, which record the current MainActivity and start a reload once an
 * AdActivity is destroyed. showAdIfAvailable shows the cached ad on that activity or falls back to
 * fetchAd. fetchAd uses isLoading to keep only one request in flight and stores the result in
 * appOpenAd. Both methods return early unless the configuration flag and the settings flag are on.
 */
package ads

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.util.Log
import app.ads.AdUnitIds
import app.ads.AppOpenAdController
import app.config.FeatureFlags
import com.example.app.ui.MainActivity
import com.google.android.gms.ads.AdActivity
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.appopen.AppOpenAd
import data.store.SettingsState

class AppOpenAdManager(
    private val application: Application,
    private val adUnitIdProvider: AdUnitIds,
    private val featuresAvailability: SettingsState,
    private val configuration: FeatureFlags
) : AppOpenAdController,
    Application.ActivityLifecycleCallbacks {

    /**
     * Set only by onAdLoaded and cleared only when an AdActivity is destroyed; fetchAd refuses to
     * load while it is non-null.
     */
    private var appOpenAd: AppOpenAd? = null
    private var loadCallback: AppOpenAd.AppOpenAdLoadCallback? = null
    /**
     * True from the moment a load is requested until either load callback runs.
     */
    private var isLoading: Boolean = false
    /**
     * Holds only MainActivity instances and becomes null once that activity is destroyed, so
     * showAdIfAvailable then cannot show anything.
     */
    private var currentActivity: Activity? = null

    /**
     * Registration happens at construction, so lifecycle events of activities started earlier are
     * never seen.
     */
    init {
        // Register the object as an activity lifecycle callback
        application.registerActivityLifecycleCallbacks(this)
    }

    /**
     * A first call with nothing cached only starts a load, so the ad appears on a later call. With
     * an ad cached but no current MainActivity it returns without fetching.
     */
    override fun showAdIfAvailable() {
        // Returns unless both the configuration flag and the settings flag are on: ads are enabled
        // only for users without a subscription or ad-block purchase.
        if (!configuration.shouldShowAppOpenAd || !featuresAvailability.isEnabled) {
            return
        }

        if (appOpenAd != null) {
            Log.d("GoogleAppOpen", "showAdIfAvailable: ad is available")
            // The cached ad is kept for a later call when no MainActivity is current.
            val activity = currentActivity ?: return
            Log.d("GoogleAppOpen", "showAdIfAvailable: show ad")
            // show does not clear appOpenAd; the reset and reload happen in onActivityDestroyed
            // when the ad's AdActivity ends.
            appOpenAd?.show(activity)
        } else {
            Log.d("GoogleAppOpen", "showAdIfAvailable: ad is not available => fetch")
            fetchAd()
        }
    }

    /**
     * Uses the same flag guard as showAdIfAvailable, so no request is ever started while the
     * feature is off.
     */
    override fun fetchAd() {
        if (!configuration.shouldShowAppOpenAd || !featuresAvailability.isEnabled) {
            return
        }

        // Two quick calls: the first sets isLoading, so the second returns here; once an ad
        // arrives, later calls stop at the next check instead.
        if (isLoading) {
            Log.d("GoogleAppOpen", "fetch: ad is already loading")
            return
        } else if (appOpenAd != null) {
            Log.d("GoogleAppOpen", "fetch: ad is already loaded")
            return
        }

        // Both paths clear isLoading. On failure appOpenAd stays null, so the next
        // showAdIfAvailable tries to fetch again.
        val callback =
            object : AppOpenAd.AppOpenAdLoadCallback() {
                /**
                 * Called when an app open ad has loaded.
                 * @param ad the loaded app open ad.
                 */
                override fun onAdLoaded(ad: AppOpenAd) {
                    Log.d("GoogleAppOpen", "AppOpenAdLoadCallback.onAdLoaded: ad=$ad")
                    appOpenAd = ad
                    isLoading = false
                }

                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    Log.d(
                        "GoogleAppOpen",
                        "AppOpenAdLoadCallback.loadAdError ${loadAdError.message}"
                    )
                    isLoading = false
                }
            }

        loadCallback = callback

        Log.d("GoogleAppOpen", "fetch: load ad")
        // A fixed test device id is added to the request.
        val request = AdRequest.Builder().addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB").build()
        // The app id from the provider is used as the ad unit id of the app open ad.
        val adUnitId = adUnitIdProvider.appId
        AppOpenAd.load(application, adUnitId, request, AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT, callback)

        // The load callbacks come later, on the main thread; only they clear it.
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

        // Only MainActivity is recorded; other activities, AdActivity included, leave
        // currentActivity as it was, so the ad is always shown over MainActivity.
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

        // Destroying MainActivity drops the reference to it; destroying an AdActivity marks the
        // end of a shown ad and triggers a fresh load.
        if (activity is MainActivity) {
            currentActivity = null
        } else if (activity is AdActivity) {
            Log.d(
                "GoogleAppOpen",
                "ActivityLifecycle.onActivityDestroyed: activity=${activity.localClassName} => fetch"
            )
            // Must come before fetchAd, which returns early while an ad is still cached.
            appOpenAd = null
            fetchAd()
        }
    }
}
