// Stand-in for Google Mobile Ads' AdView (com.google.android.gms:play-services-ads), which is not
// served here. It behaves as a test ad unit does, with no network and nothing drawn: the banner stays
// an empty view, and loadAd reports, on the main thread as the SDK does, that the ad loaded (to the
// log: the app sets no listener).
package com.google.android.gms.ads

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.widget.FrameLayout

class AdView(context: Context) : FrameLayout(context) {
    var adUnitId: String? = null

    /**
     * Empty here; the SDK's AdView takes its banner size from this call.
     */
    fun setAdSize(adSize: AdSize) {}

    fun loadAd(adRequest: AdRequest) {
        Handler(Looper.getMainLooper()).post { Log.i("Ads", "Banner ad loaded: $adUnitId") }
    }
}
