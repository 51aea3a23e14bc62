/*
 * Loads and shows rewarded ads keyed by ad unit id, with at most one loaded ad and one loading
 * flag per id. loadAd requests an ad, stores it in loadedAds when it arrives and notifies
 * loadListeners. showAd takes that ad, forwards its full-screen events to rewardListeners and
 * hands the reward to RewardCallback. After dismissal it drops the ad and loads a replacement, so
 * callers check isLoaded before each showAd.
 */
package ads

import android.app.Activity
import android.content.Context
import app.ads.AdManager
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback

class RewardedAdManager(private val context: Context) : AdManager {

    /**
     * One entry per ad unit id, replaced on each successful load and removed when the ad is
     * dismissed.
     */
    private val loadedAds = mutableMapOf<String, RewardedAd>()
    /**
     * A missing key counts as not loading.
     */
    private val loadingStates = mutableMapOf<String, Boolean>()
    val loadListeners = mutableListOf<AdManager.AdLoadListener>()
    /**
     * A list, so a listener added twice is called twice for each event.
     */
    val rewardListeners = mutableListOf<AdManager.AdCallback>()

    /**
     * True only between onAdLoaded and the dismissal of that ad.
     */
    override fun isLoaded(adUnitId: String): Boolean = loadedAds[adUnitId] != null
    override fun showAd(activity: Activity, requestCode: Int, adUnitId: String, carrier: Any?) {
        // getValue throws NoSuchElementException when no ad is loaded for the id.
        val ad = loadedAds.getValue(adUnitId)

        ad.fullScreenContentCallback = object : FullScreenContentCallback() {
            override fun onAdShowedFullScreenContent() {
                // Every full-screen event goes to every reward listener, tagged with the ad unit
                // id.
                for (i in 0 until rewardListeners.size) {
                    rewardListeners[i].onAdOpened(adUnitId)
                }
            }

            override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                for (i in 0 until rewardListeners.size) {
                    rewardListeners[i].onAdShowFailed(adUnitId, adError)
                }
            }

            override fun onAdDismissedFullScreenContent() {
                for (i in 0 until rewardListeners.size) {
                    rewardListeners[i].onAdClosed(adUnitId)
                }
                // Drop the used ad and load the next one
                loadedAds.remove(adUnitId)
                // The previous load cleared the loading flag for this id, so this call starts a
                // new request.
                loadAd(adUnitId)
            }
        }

        // The manager, requestCode, ad unit id and carrier are passed to RewardCallback along with
        // the show call.
        ad.show(
            activity,RewardCallback(
            this,
            requestCode,
            adUnitId,
            carrier
        ))
    }

    override fun addListener(listener: AdManager.AdCallback) {
        rewardListeners.add(listener)
    }

    override fun removeListener(listener: AdManager.AdCallback) {
        rewardListeners.remove(listener)
    }

    override fun loadAd(adUnitId: String) {
        // Only requests still in flight are ignored; loadedAds is not checked, so a call while an
        // ad is loaded replaces that ad once the new load succeeds.
        if (loadingStates[adUnitId] ?: false) return // Already loading

        val loadCallback =
            object : RewardedAdLoadCallback() {

                /**
                 * Called when an ad request failed.
                 *
                 * @param loadAdError the error details.
                 */
                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    // The flag is cleared and no ad is stored, so a later loadAd for this id
                    // retries.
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
                override fun onAdLoaded(rewardedAd: RewardedAd) {
                    // The ad is stored before listeners run, so a listener that calls isLoaded
                    // sees true.
                    loadedAds[adUnitId] = rewardedAd
                    loadingStates[adUnitId] = false
                    for (i in 0 until loadListeners.size) {
                        loadListeners[i].onAdLoaded(adUnitId)
                    }
                }
            }

        val adRequest = AdRequest.Builder().addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB").build()
        RewardedAd.load(context, adUnitId, adRequest, loadCallback)

        // The load callbacks come later, on the main thread; only they reset it.
        loadingStates[adUnitId] = true
    }
}
