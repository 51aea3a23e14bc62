// Stand-in for Google Mobile Ads' AppOpenAd (com.google.android.gms:play-services-ads), which is not
// served here. It behaves as a test ad unit does, with no network and nothing drawn: load reports, on
// the main thread as the SDK does, a test ad; showing it draws nothing and reports nothing (the app
// listens to no app-open ad's showing).
package com.google.android.gms.ads.appopen

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError

abstract class AppOpenAd {
    abstract fun show(activity: Activity)

    abstract class AppOpenAdLoadCallback {
        open fun onAdLoaded(ad: AppOpenAd) {}

        open fun onAdFailedToLoad(loadAdError: LoadAdError) {}
    }

    private class TestAppOpenAd : AppOpenAd() {
        override fun show(activity: Activity) {}
    }

    companion object {
        const val APP_OPEN_AD_ORIENTATION_PORTRAIT = 1

        @JvmStatic
        fun load(context: Context, adUnitId: String, adRequest: AdRequest, orientation: Int, loadCallback: AppOpenAdLoadCallback) {
            // Context, ad unit, request and orientation are ignored, and every load succeeds,
            // whereas the SDK can call onAdFailedToLoad.
            Handler(Looper.getMainLooper()).post {
                loadCallback.onAdLoaded(TestAppOpenAd())
            }
        }
    }
}
