package app.ads

import android.app.Activity
import adtypes.AdInfo
import adtypes.Reward
import adsupport.AdPlacement

interface AdManager {

	fun isLoaded(adUnitId: String): Boolean
	fun showAd(activity: Activity, requestCode: Int, adUnitId: String, carrier: Any?)
	fun removeListener(listener: AdCallback)
	fun addListener(listener: AdCallback)
	fun loadAd(adUnitId: String)

	/**
	 * onAdFailed stays abstract, so every subclass must handle failures; the other callbacks do
	 * nothing by default.
	 */
	abstract class NoOpAdCallback : AdCallback {

		override fun onAdClosed(adUnitId: String) {
		}

		override fun onAdOpened(adUnitId: String) {
		}

		override fun onRewarded(adUnitId: String, reward: Reward?) {
		}
	}

	interface AdCallback {

		fun onAdClosed(adUnitId: String)
		fun onAdOpened(adUnitId: String)
		fun onAdFailed(requestCode: Int, adUnitId: String, placement: AdPlacement?, carrier: Any?)
		fun onRewarded(adUnitId: String, reward: Reward?)
	}

	interface AdLoadListener {

		fun onAdLoaded(adUnitId: String, adInfo: AdInfo?)
		fun onAdLoadFailed(adUnitId: String)
	}
}
