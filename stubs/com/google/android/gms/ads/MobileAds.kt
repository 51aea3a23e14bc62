// Stand-in for Google Mobile Ads' MobileAds (com.google.android.gms:play-services-ads), which is not
// served here. There are no ad networks to start: initialization completes at once, and the request
// configuration (test devices) has no requests to apply to.
package com.google.android.gms.ads

import android.content.Context
import com.google.android.gms.ads.initialization.InitializationStatus
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener

object MobileAds {

    @JvmStatic
    fun setRequestConfiguration(requestConfiguration: RequestConfiguration) {}

    @JvmStatic
    fun initialize(context: Context, listener: OnInitializationCompleteListener) {
        listener.onInitializationComplete(object : InitializationStatus {})
    }
}
