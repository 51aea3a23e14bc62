// Stand-in for Google Mobile Ads' AdView (com.google.android.gms:play-services-ads), which is not
// served here. Ads are not served, so the banner stays an empty view and loadAd asks nothing of
// anyone.
package com.google.android.gms.ads

import android.content.Context
import android.widget.FrameLayout

class AdView(context: Context) : FrameLayout(context) {
    var adUnitId: String? = null

    fun setAdSize(adSize: AdSize) {}

    fun loadAd(adRequest: AdRequest) {}
}
