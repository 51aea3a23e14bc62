/*
 * Sends each earned reward to every one of the manager's reward listeners, with the request code,
 * ad unit and carrier fixed when this callback was built.
 */
package ads

import com.google.android.gms.ads.OnUserEarnedRewardListener
import com.google.android.gms.ads.rewarded.RewardItem

/**
 * Passes the reward earned from one showing to the manager's reward listeners, with the request
 * code and carrier that showAd was given.
 */
class RewardCallback(
    private val manager: RewardedAdManager,
    private val requestCode: Int,
    private val adUnitId: String,
    private val carrier: Any?,
) : OnUserEarnedRewardListener {

    override fun onUserEarnedReward(rewardItem: RewardItem) {
        // The list is read when the reward arrives, not when the ad was shown.
        for (i in 0 until manager.rewardListeners.size) {
            manager.rewardListeners[i].onRewarded(requestCode, adUnitId, rewardItem, carrier)
        }
    }
}
