// Stand-in for Google Mobile Ads' RewardedAdLoadCallback (com.google.android.gms:play-services-ads),
// which is not served here.
package com.google.android.gms.ads.rewarded

import com.google.android.gms.ads.LoadAdError

abstract class RewardedAdLoadCallback {
    open fun onAdLoaded(rewardedAd: RewardedAd) {}

    open fun onAdFailedToLoad(loadAdError: LoadAdError) {}
}
