// Stand-in for Google Mobile Ads' RewardItem (com.google.android.gms:play-services-ads), which is not
// served here. The app reads nothing from it.
package com.google.android.gms.ads.rewarded

/**
 * Has no members, unlike the real RewardItem, which gives getAmount and getType.
 */
interface RewardItem
