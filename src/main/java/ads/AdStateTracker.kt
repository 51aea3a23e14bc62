package ads

import android.app.Activity
import app.ads.InterstitialAdManager

class AdStateTracker : InterstitialAdManager {
    private var adReady = false
    /**
     * A set, so a listener added twice is notified only once.
     */
    private val listeners = mutableSetOf<InterstitialAdManager.InterstitialCallback>()
    
    /**
     * True between loadAd and the next showAd.
     */
    override fun isReady(): Boolean = adReady
    
    /**
     * The flag is cleared before listeners run, each receiving the same requestCode.
     */
    override fun showAd(requestCode: Int) {
        adReady = false
        listeners.forEach { it.onResult(requestCode) }
    }

    override fun addListener(listener: InterstitialAdManager.InterstitialCallback) {
        listeners.add(listener)
    }

    override fun removeListener(listener: InterstitialAdManager.InterstitialCallback) {
        listeners.remove(listener)
    }

    override fun loadAd(activity: Activity) {
        adReady = true
    }
}
