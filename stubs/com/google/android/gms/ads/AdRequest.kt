// Stand-in for Google Mobile Ads' AdRequest (com.google.android.gms:play-services-ads), which is not
// served here. A request built here is never sent anywhere.
package com.google.android.gms.ads

class AdRequest private constructor() {

    class Builder {
        /**
         * The device id is dropped here; in the SDK it marks that device for test ads.
         */
        fun addTestDevice(deviceId: String): Builder = this

        fun build(): AdRequest = AdRequest()
    }
}
