package app.ads

/**
 * Supplies the ad unit id string for each ad format and the app id.
 */
interface AdUnitIds {

	fun getRewardedId(): String
	fun getInterstitialId(): String
	fun getBannerId(): String
	fun getAppId(): String
}
