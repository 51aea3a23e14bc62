/*
 * Logs each rewarded-ad load at debug level, with the ad unit id on success, and also the error's
 * code and message on failure.
 */
package adlisteners

import android.util.Log
import app.ads.AdManager
import com.google.android.gms.ads.LoadAdError

/**
 * Logs each load result of the rewarded ads under [tag].
 */
class RewardedAdLoadListener(private val tag: String) : AdManager.AdLoadListener {

    override fun onAdLoaded(adUnitId: String) {
        Log.d(tag, "onAdLoaded: $adUnitId")
    }

    override fun onAdLoadFailed(adUnitId: String, error: LoadAdError) {
        Log.d(tag, "onAdLoadFailed: $adUnitId, ${error.code} ${error.message}")
    }
}
