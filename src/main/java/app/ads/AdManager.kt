package app.ads

import android.app.Activity
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.rewarded.RewardItem

interface AdManager {

	fun isLoaded(adUnitId: String): Boolean
	fun showAd(activity: Activity, requestCode: Int, adUnitId: String, carrier: Any?)
	fun removeListener(listener: AdCallback)
	fun addListener(listener: AdCallback)
	fun loadAd(adUnitId: String)

	/**
	 * onRewarded stays abstract, so every subclass must handle the reward; the other callbacks do
	 * nothing by default.
	 */
	abstract class NoOpAdCallback : AdCallback {

		override fun onAdClosed(adUnitId: String) {
		}

		override fun onAdOpened(adUnitId: String) {
		}

		override fun onAdShowFailed(adUnitId: String, error: AdError) {
		}
	}

	interface AdCallback {

		fun onAdClosed(adUnitId: String)
		fun onAdOpened(adUnitId: String)
		fun onAdShowFailed(adUnitId: String, error: AdError)

		/**
		 * The user earned [reward]; [requestCode] and [carrier] are those given to showAd.
		 */
		fun onRewarded(requestCode: Int, adUnitId: String, reward: RewardItem, carrier: Any?)
	}

	interface AdLoadListener {

		fun onAdLoaded(adUnitId: String)
		fun onAdLoadFailed(adUnitId: String, error: LoadAdError)
	}
}
