// Stand-in for Google Mobile Ads' RewardedAd (com.google.android.gms:play-services-ads), which is not
// served here. It behaves as a test ad unit does, with no network and nothing drawn: load reports, on
// the main thread as the SDK does, a test ad; showing it reports it shown, the reward earned, then
// dismissed.
package com.google.android.gms.ads.rewarded

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.OnUserEarnedRewardListener

abstract class RewardedAd {
    abstract var fullScreenContentCallback: FullScreenContentCallback?

    abstract fun show(activity: Activity, onUserEarnedRewardListener: OnUserEarnedRewardListener)

    companion object {
        @JvmStatic
        fun load(context: Context, adUnitId: String, adRequest: AdRequest, loadCallback: RewardedAdLoadCallback) {
            // Always loads a test ad, ignoring the ad unit and request, so onAdFailedToLoad is
            // never called, unlike the real SDK.
            Handler(Looper.getMainLooper()).post {
                loadCallback.onAdLoaded(TestRewardedAd())
            }
        }
    }

    private class TestRewardedAd : RewardedAd() {
        override var fullScreenContentCallback: FullScreenContentCallback? = null

        override fun show(activity: Activity, onUserEarnedRewardListener: OnUserEarnedRewardListener) {
            // Nothing is drawn and the player is never waited on: shown, reward and dismissed come
            // one after another in a single main-thread post.
            Handler(Looper.getMainLooper()).post {
                fullScreenContentCallback?.onAdShowedFullScreenContent()
                onUserEarnedRewardListener.onUserEarnedReward(object : RewardItem {})
                fullScreenContentCallback?.onAdDismissedFullScreenContent()
            }
        }
    }
}
