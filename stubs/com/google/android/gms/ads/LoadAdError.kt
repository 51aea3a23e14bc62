// Stand-in for Google Mobile Ads' LoadAdError (com.google.android.gms:play-services-ads), which is not
// served here. The stand-in loaders report every load as failed with one of these.
package com.google.android.gms.ads

class LoadAdError(code: Int, message: String) : AdError(code, message)
