// Stand-in for Google Mobile Ads' AdError (com.google.android.gms:play-services-ads), which is not
// served here.
package com.google.android.gms.ads

/**
 * Unlike the SDK's AdError, this one holds no domain or cause.
 */
open class AdError(val code: Int, val message: String)
