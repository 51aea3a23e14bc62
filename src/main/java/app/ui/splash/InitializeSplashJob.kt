package app.ui.splash

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import com.soldalio.greatalchemy2.R

// shows the loading messages while the remote config is fetched, keeping the splash screen up for at least two seconds
internal class InitializeSplashJob(
    val onLoadingDone: () -> Unit,
    val onFinished: () -> Unit,
    val messageSetter: (String) -> Unit,
    val viewModel: SplashFragmentViewModel,
) {
    /**
     * Each message stays up for at least 600 ms, and the whole sequence for at least 2000 ms from
     * startTime.
     */
    suspend operator fun invoke() {
        onLoadingDone()
        val startTime = System.currentTimeMillis()

        // show the loading message
        messageSetter(viewModel.getStringResource(R.string.splash_screen_loading_a))

        var startLoading = System.currentTimeMillis()
        // Only the fetch leaves the caller's dispatcher. messageSetter touches views, so it stays
        // on the caller's context.
        withContext(Dispatchers.IO) {
            FetchRemoteConfigJob(viewModel).invoke()
        }
        var elapsedTime = System.currentTimeMillis() - startLoading
        // For example, a fetch finishing in 200 ms waits another 400 ms.
        if (elapsedTime < 600) {
            delay(600 - elapsedTime)
        }

        // show the loading message
        messageSetter(viewModel.getStringResource(R.string.splash_screen_loading_b))

        startLoading = System.currentTimeMillis()
        elapsedTime = System.currentTimeMillis() - startLoading
        if (elapsedTime < 600) {
            delay(600 - elapsedTime)
        }

        // show the loading message
        messageSetter(viewModel.getStringResource(R.string.splash_screen_loading_c))

        // wait just for a while
        startLoading = System.currentTimeMillis()
        elapsedTime = System.currentTimeMillis() - startLoading
        if (elapsedTime < 600) {
            delay(600 - elapsedTime)
        }

        // wait until at least two seconds have passed since the start
        elapsedTime = System.currentTimeMillis() - startTime
        // For example, at 1800 ms the final wait is 200 ms. Past 2000 ms there is no extra wait.
        if (elapsedTime < 2000) {
            delay(2000 - elapsedTime)
        }

        onFinished()
    }
}
