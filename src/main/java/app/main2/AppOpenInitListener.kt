package app.main2

import adinit.InitListener
import adinit.InitStatus
import android.util.Log
import repository.AdsRepository

/**
 * Fetches the ads repository once initialization reports completion; status is ignored.
 */
class AppOpenInitListener(private val activity: MainActivity2) : InitListener {
    override fun onInitialized(status : InitStatus) {
        Log.d("GoogleAppOpen", "OnInitializationCompleteListener => fetch")
        (activity.adsRepo.value as AdsRepository).fetch()
    }
}
