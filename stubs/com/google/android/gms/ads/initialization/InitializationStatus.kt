// Stand-in for Google Mobile Ads' InitializationStatus (com.google.android.gms:play-services-ads),
// which is not served here. The app reads nothing from it: there are no adapters to report on.
package com.google.android.gms.ads.initialization

interface InitializationStatus
