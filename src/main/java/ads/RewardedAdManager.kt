package ads

import android.app.Activity
import android.content.Context
import android.os.RemoteException
import app.ads.AdManager
import g7.j_2
import g7.k_2
import g8.q_2
import o7.h1
import r8.a60
import r8.om
import r8.tp
import r8.up
import r8.y50

class RewardedAdManager(private val context: Context) : AdManager {

    /**
     * All state is kept per ad unit id, so units load and show independently.
     */
    private val loadedAds = mutableMapOf<String, v7.a_2>()
    private val loadingStates = mutableMapOf<String, Boolean>()
    private val loadListeners = mutableListOf<AdManager.AdLoadListener>()
    private val rewardListeners = mutableListOf<AdManager.AdCallback>()

    /**
     * True from a successful load until the ad is closed.
     */
    override fun isLoaded(adUnitId: String): Boolean = loadedAds[adUnitId] != null
    override fun showAd(activityContext: Activity, code: Int, adUnitId: String, payload: Any?) {
        // getValue throws when no ad is stored for this id, so isLoaded should be checked first.
        val ad = loadedAds.getValue(adUnitId)

        ad.a(object : j_2() {
            override fun a() {
                for (i in 0 until rewardListeners.size) {
                    rewardListeners[i].onAdOpened(adUnitId)
                }
            }

            override fun b(adError: g7.a_2) {
                for (i in 0 until rewardListeners.size) {
                    rewardListeners[i].onAdShowFailed(adUnitId, adError)
                }
            }

            override fun c() {
                for (i in 0 until rewardListeners.size) {
                    rewardListeners[i].onAdClosed(adUnitId)
                }
                // Drop the used ad and load the next one
                loadedAds.remove(adUnitId)
                // Reloading on close makes the unit ready again for its next show.
                loadAd(adUnitId)
            }
        })

        ad.b(
            activityContext,RewardCallback(
            this,
            code,
            adUnitId,
            payload
        ))
    }

    override fun addListener(listener: AdManager.AdCallback) {
        rewardListeners.add(listener)
    }

    override fun removeListener(listener: AdManager.AdCallback) {
        rewardListeners.remove(listener)
    }

    override fun loadAd(adUnitId: String) {
        // A missing entry counts as not loading; a unit with a loaded ad is still reloaded and the
        // new ad replaces it.
        if (loadingStates[adUnitId] ?: false) return // Already loading

        val loadCallback =
            object : v7.b_2() {

                /**
                 * Called when an ad request failed.
                 *
                 * @param loadAdError the error details.
                 */
                override fun a(loadAdError: k_2) {
                    // Clearing the flag on failure lets a later loadAd try again.
                    loadingStates[adUnitId] = false
                    for (i in 0 until loadListeners.size) {
                        loadListeners[i].onAdLoadFailed(adUnitId, loadAdError)
                    }
                }

                /**
                 * Called when an ad request loaded an ad.
                 *
                 * @param rewardedAd the loaded ad.
                 */
                override fun b(rewardedAd: v7.a_2) {
                    // Stored before listeners run, so isLoaded is already true inside onAdLoaded.
                    loadedAds[adUnitId] = rewardedAd
                    loadingStates[adUnitId] = false
                    for (i in 0 until loadListeners.size) {
                        loadListeners[i].onAdLoaded(adUnitId)
                    }
                }
            }

        val requestBuilder = tp()
        requestBuilder.d.add("B3EEABB8EE11C2BE770B684D95219ECB")
        val adRequest = up(requestBuilder)
        q_2.i(context, "Context cannot be null.")
        val adLoader = y50(context, adUnitId)
        try {
            val service = adLoader.a
            // With no service, nothing is sent but the loading flag is still set below.
            if (service != null) {
                service.S2(om.a.a(adLoader.b, adRequest), a60(loadCallback, adLoader))
            }
        } catch (e: RemoteException) {
            h1.l("#007 Could not call remote method.", e)
        }

        // Set whether or not the call succeeded; only the load callbacks reset it.
        loadingStates[adUnitId] = true
    }
}
