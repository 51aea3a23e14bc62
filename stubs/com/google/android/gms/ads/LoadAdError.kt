// Stand-in for Google Mobile Ads' LoadAdError (com.google.android.gms:play-services-ads), which is not
// served here. The stand-in loaders always fill, so none is made.
package com.google.android.gms.ads

class LoadAdError(code: Int, message: String) : AdError(code, message)
