/*
 * holds the remote config source and item counter that the splash code reaches through it, plus a
 * fixed app version as LiveData.
 */
package app.ui.splash

import android.app.Application
import androidx.lifecycle.MutableLiveData
import app.config.RemoteConfigSource
import app.main.AppViewModel
import app.throttle.ItemCounter

class SplashFragmentViewModel(
    application: Application,
    val remoteConfig: RemoteConfigSource,
    val inventory: ItemCounter,
) : AppViewModel(application) {
    val appVersion = MutableLiveData("1.14.5")
}
