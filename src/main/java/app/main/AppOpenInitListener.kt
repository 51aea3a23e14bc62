package app.main

import android.util.Log
import com.google.android.gms.ads.initialization.InitializationStatus
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener

/**
 * Fetches the app-open ad once initialization reports completion; status is ignored.
 */
class AppOpenInitListener(private val activity: BaseMainActivity) : OnInitializationCompleteListener {
    override fun onInitializationComplete(status : InitializationStatus) {
        Log.d("GoogleAppOpen", "OnInitializationCompleteListener => fetch")
        activity.appOpenAdController.value.fetchAd()
    }
}
