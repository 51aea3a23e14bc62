// Stand-in for Google Mobile Ads' RewardItem (com.google.android.gms:play-services-ads), which is not
// served here. No reward is ever earned here, so none is made.
package com.google.android.gms.ads.rewarded

interface RewardItem
