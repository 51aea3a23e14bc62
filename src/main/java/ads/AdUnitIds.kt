/*
 * Supplies the app, banner, interstitial and rewarded ad unit ids as constant strings returned
 * from getters.
 */
package ads

class AdUnitIds : app.ads.AdUnitIds {
    override val appId: String
        get() = "YOUR_APP_AD_UNIT_ID"

    override val bannerId: String
        get() = "YOUR_BANNER_AD_UNIT_ID"

    override val interstitialId: String
        get() = "YOUR_INTERSTITIAL_AD_UNIT_ID"

    override val rewardedId: String
        get() = "YOUR_REWARDED_AD_UNIT_ID"
}
