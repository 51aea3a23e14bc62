/*
 * Checks what MyApplication.onCreate sets up. Robolectric runs the manifest's Application class
 * here because no @Config replaces it. The test reads the rate limits, trial duration and fetch
 * interval from the Koin container onCreate started, and checks the notification channel. It then
 * drives the process lifecycle to STARTED and expects both an OnAppForegrounded event on EventBus
 * and a FOREGROUND priority in PriorityStore.
 */
package com.example.app

import android.app.NotificationManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.ProcessLifecycleOwner
import app.config.FeatureFlags
import app.state.PriorityStore
import app.state.ProcessPriority
import app.throttle.ElapsedTimer
import app.throttle.RateLimiter
import com.example.app.eventbus.OnAppForegrounded
import com.soldalio.greatalchemy2.R
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class MyApplicationTest {
    /**
     * Holds every OnAppForegrounded this test object receives while it is registered on the
     * default EventBus.
     */
    private val foregrounded = mutableListOf<Any>()

    @Subscribe
    fun onEvent(event: OnAppForegrounded) {
        // The test object is itself the subscriber, so events land straight in the list.
        foregrounded += event
    }

    @After
    fun stop() {
        // The default EventBus and Koin outlive the test, so both must be released for the next
        // one.
        EventBus.getDefault().unregister(this)
        stopKoin()
    }

    @Test
    fun startsKoinWithItsLimitsChannelAndForegroundObserver() {
        val app = RuntimeEnvironment.getApplication()
        // Without @Config the manifest's application class is used, so its onCreate has already
        // run.
        assertTrue(app is MyApplication)
        val koin = GlobalContext.get()

        // the limits and durations that onCreate set are in the stores the container hands out
        val limiter = koin.get<RateLimiter>()
        // Each limit list is keyed by a resource id and holds exactly one limit; single() fails if
        // onCreate added more.
        assertEquals(TimeUnit.DAYS.toMillis(1), limiter.limits[R.id.rc_push_notification]!!.single().windowMs)
        assertEquals(6, limiter.limits[R.id.request_for_ad_unlocking_element]!!.single().count)
        assertEquals(TimeUnit.DAYS.toMillis(1), koin.get<ElapsedTimer>().durations[R.id.trial])
        assertEquals(TimeUnit.DAYS.toMillis(1), koin.get<FeatureFlags>().fetchIntervalMillis)
        // getNotificationChannel returns null for an unknown id, so a non-null channel shows
        // onCreate created it.
        assertNotNull(app.getSystemService(NotificationManager::class.java)!!.getNotificationChannel("com.soldalio.greatalchemy2-default"))

        // the process comes to the foreground (its lifecycle is process-wide, so the test sets it
        // from where any earlier start left it)
        val process = ProcessLifecycleOwner.get().lifecycle as LifecycleRegistry
        // Dropping to CREATED first makes the step to STARTED a real transition, which fires
        // ON_START even if an earlier test left the process started.
        process.currentState = Lifecycle.State.CREATED
        // The test registers after the drop to CREATED, so only events from the move to STARTED
        // are counted.
        EventBus.getDefault().register(this)
        process.currentState = Lifecycle.State.STARTED
        // OnAppForegrounded is a single object, so toSet collapses repeated deliveries. The check
        // is that at least one arrived and nothing else did.
        assertEquals(setOf<Any>(OnAppForegrounded), foregrounded.toSet())
        assertEquals(ProcessPriority.FOREGROUND, koin.get<PriorityStore>().getPriority())
    }
}
