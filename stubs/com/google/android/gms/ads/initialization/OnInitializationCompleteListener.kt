// Stand-in for Google Mobile Ads' OnInitializationCompleteListener (com.google.android.gms:
// play-services-ads), which is not served here.
package com.google.android.gms.ads.initialization

fun interface OnInitializationCompleteListener {
    fun onInitializationComplete(initializationStatus: InitializationStatus)
}
