/*
 * runs the nested fetch job under a 3000 ms timeout. A fetch error and the timeout's
 * TimeoutCancellationException are both Throwables, so both land in the catch, which installs a
 * fixed map of defaults on the view model's remoteConfig. On success nothing is set here, so the
 * activated values stand.
 */
package app.ui.splash

import android.util.Log
import kotlinx.coroutines.withTimeout

// fetches the remote config within three seconds, falling back to built-in defaults on any failure
internal class FetchRemoteConfigJob(private val viewModel: SplashFragmentViewModel) {
    suspend operator fun invoke() {
        try {
            // withTimeout cancels the block at its next suspension point once 3000 ms have passed
            // and then throws, so a slow fetch takes the defaults path.
            withTimeout(3000L) {
                FetchAndActivateJob(viewModel).invoke()
            }
        }
        catch (e: Throwable) {
            Log.d("SplashFragmentVM", "fetch remote config error", e)
            val params: Map<String, Any> = mapOf(
                "possible_elements_layout" to "grid",
                "shop_popup_dark_style" to false,
                "shop_popup_show_close_button" to true,
                "delay_to_grant_trial" to 86400000,
                "should_show_gesture_guide" to false,
                "should_show_app_open_ad" to false,
                "app_open_ad_interval_in_minutes" to 10,
                "banner_availability_delay_in_launch_count" to 0,
                "should_show_confirmation_popup_when_possible_element_was_clicked" to false
            )
            viewModel.remoteConfig.setDefaults(params)
            Log.d("SplashFragmentVM", "setDefaults: done")
        }
    }

    private class FetchAndActivateJob(private val viewModel: SplashFragmentViewModel) {
        suspend operator fun invoke() {
            val instance = viewModel.remoteConfig
            val result = instance.fetchAndActivate()
            Log.d("SplashFragmentVM", "fetchAndActivate: $result")
        }
    }
}
