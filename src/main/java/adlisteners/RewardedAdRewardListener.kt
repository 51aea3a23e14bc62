/*
 * Logs at debug level each step of a rewarded ad's showing: opened, closed, failed to show (with
 * the error's code and message), and each reward earned.
 */
package adlisteners

import android.util.Log
import app.ads.AdManager
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.rewarded.RewardItem

/**
 * Logs each showing of the rewarded ads, and each reward earned, under [tag].
 */
class RewardedAdRewardListener(private val tag: String) : AdManager.AdCallback {

    override fun onAdClosed(adUnitId: String) {
        Log.d(tag, "onAdClosed: $adUnitId")
    }

    override fun onAdOpened(adUnitId: String) {
        Log.d(tag, "onAdOpened: $adUnitId")
    }

    override fun onAdShowFailed(adUnitId: String, error: AdError) {
        Log.d(tag, "onAdShowFailed: $adUnitId, ${error.code} ${error.message}")
    }

    override fun onRewarded(requestCode: Int, adUnitId: String, reward: RewardItem, carrier: Any?) {
        // Only the ad unit and the request code are logged; the reward item and the carrier are
        // left out.
        Log.d(tag, "onRewarded: $adUnitId, request $requestCode")
    }
}
