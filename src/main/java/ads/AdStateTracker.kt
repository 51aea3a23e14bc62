package ads

import android.app.Activity
import app.ads.InterstitialAdManager

class AdStateTracker : InterstitialAdManager {
    private var adReady = false
    /**
     * A set, so a callback added twice is notified only once.
     */
    private val listeners = mutableSetOf<InterstitialAdManager.InterstitialCallback>()
    
    /**
     * True between loadAd and the next showAd.
     */
    override fun isReady(): Boolean = adReady
    
    /**
     * The flag is cleared before listeners run, each receiving the same code.
     */
    override fun showAd(code: Int) {
        adReady = false
        listeners.forEach { it.onResult(code) }
    }

    override fun addListener(callback: InterstitialAdManager.InterstitialCallback) {
        listeners.add(callback)
    }

    override fun removeListener(callback: InterstitialAdManager.InterstitialCallback) {
        listeners.remove(callback)
    }

    override fun loadAd(activity: Activity) {
        adReady = true
    }
}
