// Stand-in for Google Mobile Ads' RequestConfiguration (com.google.android.gms:play-services-ads),
// which is not served here. Only the test device ids the app sets.
package com.google.android.gms.ads

class RequestConfiguration private constructor(val testDeviceIds: List<String>) {

    class Builder {
        private var testDeviceIds: List<String> = emptyList()

        fun setTestDeviceIds(testDeviceIds: List<String>?) = apply { this.testDeviceIds = testDeviceIds ?: emptyList() }

        fun build() = RequestConfiguration(testDeviceIds)
    }
}
