/*
 * Builds a Google Mobile Ads AdView at the standard banner size for the configured unit id, and
 * loads an ad only when onAttached is called.
 */
package bannerview

import android.content.Context
import android.view.View
import app.ads.AdUnitIds
import banner.BannerController
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView

/**
 * A standard banner on the banner ad unit. Its ad is requested once the view is attached to its
 * container.
 */
class BannerViewController(context: Context, adUnitIds: AdUnitIds) : BannerController {
    private val adView = AdView(context).apply {
        setAdSize(AdSize.BANNER)
        adUnitId = adUnitIds.bannerId
    }

    override val rootView: View
        get() = adView

    /**
     * Each call builds and sends a fresh AdRequest, so calling it again asks for another ad.
     */
    override fun onAttached() {
        adView.loadAd(AdRequest.Builder().build())
    }
}
