/*
 * Handles a change in owned elements. It posts a one-time congratulation once every element is
 * owned, then logs one progress event per 25-element band, then may request a frequency-capped
 * premium pop-up. Each step saves its own state in preferences, in the usage counter under key -1,
 * or in the caps.
 */
package app.main

import androidx.core.os.bundleOf
import app.events.Event
import app.throttle.RateLimiter
import com.example.app.eventbus.RequestShowCongratulationDialog
import com.soldalio.greatalchemy2.R
import org.greenrobot.eventbus.EventBus

suspend fun MainActivityViewModel.discoveredElementsCoroutine() {
    val preferences = userPreferences.prefs
    if (!preferences.getBoolean("key_congratulation_dialog_was_shown", false)) {
        val total = elementCount.getCount()
        val current = ownedElementCount.appService.getCountOfOwnedElements()
        if (total == current) {
            EventBus.getDefault().post(RequestShowCongratulationDialog())
            preferences.edit().putBoolean("key_congratulation_dialog_was_shown", true).apply()
        }
    }
    val current = ownedElementCount.appService.getCountOfOwnedElements()
    // Rounds down to a multiple of 25, so 57 owned elements gives step 50.
    val step = current / 25 * 25
    val key = "discoveryStep_$step"
    val value = usageCounter.counts.getOrPut(-1) { mutableMapOf() }.getOrPut(key) { 0 }
    // A band that was already logged returns early, which also skips the pop-up check.
    if (value == 1) {
        return
    }
    analyticsCenter.logEvent("discovering_progress", bundleOf("count" to step.toString()))
    usageCounter.counts[-1]!![key] = value + 1
    usageCounter.save()
    if (featuresAvailability.isVisible && current > 20) {
        frequencyCaps.tryAcquire(R.id.rc_show_premium_pop_up,
            object : RateLimiter.NoOpListener() {
                override fun onAllowed() {
                    mutableEvents.postValue(Event(Unit))
                }
            })
        frequencyCaps.save()
    }
}
