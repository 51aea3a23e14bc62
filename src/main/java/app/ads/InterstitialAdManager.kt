/*
 * Loads an interstitial with an Activity, shows it under a request code and passes Int results to
 * registered callbacks.
 */
package app.ads

import android.app.Activity

interface InterstitialAdManager {

	fun isReady(): Boolean
	fun showAd(requestCode: Int)
	fun removeListener(listener: InterstitialCallback)
	fun addListener(listener: InterstitialCallback)
	fun loadAd(activity: Activity)

	interface InterstitialCallback {

		fun onResult(result: Int)
	}
}
