// Stand-in for Google Mobile Ads' AdSize (com.google.android.gms:play-services-ads), which is not
// served here. Only the standard banner size the app asks for.
package com.google.android.gms.ads

class AdSize(val width: Int, val height: Int) {

    companion object {
        @JvmField
        val BANNER = AdSize(320, 50)
    }
}
