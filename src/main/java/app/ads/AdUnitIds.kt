/*
 * Read-only id strings for rewarded, interstitial and banner units and the app.
 */
package app.ads

interface AdUnitIds {

	val rewardedId: String
	val interstitialId: String
	val bannerId: String
	val appId: String
}
