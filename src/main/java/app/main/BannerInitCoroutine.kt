/*
 * Keeps the activity's banner in its container in step with the view model's featureAvailable
 * flow. repeatOnLifecycle runs the collect step each time the activity reaches STARTED and cancels
 * it when the activity drops below that state, so values are handled only while it is started.
 */
package app.main

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.example.app.ui.MainActivity
import kotlinx.coroutines.flow.FlowCollector

class BannerInitCoroutine(private val activity: MainActivity) {
    suspend operator fun invoke() {
        activity.repeatOnLifecycle(Lifecycle.State.STARTED) {
            BannerCollectCoroutine(activity)()
        }
    }
}

class BannerCollectCoroutine(private val activity: MainActivity) {
    suspend operator fun invoke() {
        activity.viewModel.featureAvailable.collect(BannerVisibilityCollector(activity))
    }
}

// Adds the banner to its container while the flag is true and removes it otherwise
class BannerVisibilityCollector(private val activity: MainActivity) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        if (value) {
            // An absent banner gives -1 and is added. A repeated true therefore neither adds it
            // twice nor calls onAttached again.
            if (activity.binding.bannerContainer.indexOfChild(activity.bannerView.rootView) == -1) {
                activity.binding.bannerContainer.addView(activity.bannerView.rootView)
                activity.bannerView.onAttached()
                return
            }
        }
        // A true value that finds the banner already present also reaches here and does nothing
        // more.
        if (!value) {
            if (activity.binding.bannerContainer.indexOfChild(activity.bannerView.rootView) != -1) {
                activity.binding.bannerContainer.removeView(activity.bannerView.rootView)
            }
        }
    }
}
