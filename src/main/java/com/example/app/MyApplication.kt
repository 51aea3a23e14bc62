/*
 * Bootstraps the process in onCreate: it starts the global Koin container, creates a notification
 * channel, sets rate limits and timer durations, and hooks process lifecycle events. The five
 * helpers are lazy Koin lookups, so none may be touched before startKoin returns. Each is resolved
 * on first use and then reused. Foreground and background changes are reported through the default
 * EventBus and the priority store.
 */
package com.example.app

import android.app.Application
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.graphics.Color
import android.os.Build
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import app.config.FeatureFlags
import app.di.AppModule
import app.di.BillingModule
import app.di.cacheModule
import app.di.CoreModuleHolder
import app.di.GameModule
import app.di.storageModule
import app.di.ViewModelModuleHolder
import org.koin.java.KoinJavaComponent.getKoin
import org.koin.android.ext.koin.androidContext
import org.koin.android.ext.koin.androidLogger
import org.koin.core.logger.Level
import app.notifications.NotificationHelper
import app.state.PriorityStore
import app.state.ProcessPriority
import app.throttle.ElapsedTimer
import app.throttle.RateLimiter
import com.example.app.eventbus.OnAppForegrounded
import com.soldalio.greatalchemy2.R
import org.greenrobot.eventbus.EventBus
import org.koin.core.context.startKoin
import java.util.concurrent.TimeUnit

class MyApplication : Application(), LifecycleObserver {
    /**
     * SYNCHRONIZED lazy resolves a single instance even if two threads touch it first at once; the
     * four properties below follow the same pattern.
     */
    private val rateLimiter: RateLimiter by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        getKoin().get(RateLimiter::class, null, null)
    }
    private val timerStore: ElapsedTimer by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        getKoin().get(ElapsedTimer::class, null, null)
    }
    private val notifications: NotificationHelper by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        getKoin().get(NotificationHelper::class, null, null)
    }
    private val priorityStore: PriorityStore by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        getKoin().get(PriorityStore::class, null, null)
    }
    private val featureFlags: FeatureFlags by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        getKoin().get(FeatureFlags::class, null, null)
    }

    override fun onCreate() {
        super.onCreate()

        // Starts the global Koin context; only one may be started per process
        startKoin {
            androidLogger(Level.ERROR)
            androidContext(this@MyApplication)
            modules(
                AppModule.appModule,
                ViewModelModuleHolder.module,
                storageModule,
                GameModule.module,
                CoreModuleHolder.module,
                cacheModule,
                BillingModule.module,
            )
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // This first access to notifications triggers its Koin lookup, which is why this block
            // must come after startKoin.
            val channelId = notifications.context.packageName + "-default"
            val channel = NotificationChannel(channelId, "default", NotificationManager.IMPORTANCE_HIGH)
            channel.description = ""
            channel.enableLights(true)
            channel.enableVibration(true)
            channel.lightColor = Color.YELLOW
            // Five entries of 500 ms each; Android reads the array as alternating off and on
            // durations.
            channel.vibrationPattern = LongArray(5) { 500L }
            channel.lockscreenVisibility = Notification.VISIBILITY_PUBLIC
            notifications.context.getSystemService(NotificationManager::class.java)!!.createNotificationChannel(channel)
        }

        // The feature flag value is read once here, so later flag changes do not reach this
        // record.
        rateLimiter.setLimit(R.id.rc_push_notification, RateLimiter.Record(1, featureFlags.fetchIntervalMillis))
        // 10 * 60 * 1_000L is 600,000 ms, ten minutes.
        rateLimiter.setLimit(R.id.rc_show_premium_pop_up, RateLimiter.Record(1, 10 * 60 * 1_000L))
        rateLimiter.setLimit(R.id.request_for_ad_unlocking_element, RateLimiter.Record(6, TimeUnit.DAYS.toMillis(1L)))
        // The Int part 8*7*24*60*60 is 2,419,200; times 1_000L it becomes the Long 2,419,200,000
        // ms (eight weeks), which exceeds Int.MAX_VALUE, so the L suffix is needed.
        rateLimiter.setLimit(R.id.show_rating_dialog, RateLimiter.Record(1, 8 * 7 * 24 * 60 * 60 * 1_000L))

        // Three days is 259,200,000 ms, keyed by resource id like the rate limits.
        timerStore.durations.put(R.id.asleep_show_rating_dialog, TimeUnit.DAYS.toMillis(3L))
        timerStore.durations.put(R.id.trial, TimeUnit.DAYS.toMillis(1L))

        ProcessLifecycleOwner.get().lifecycle.addObserver(object : DefaultLifecycleObserver {

            // Runs when the first activity starts; the event is posted before the priority becomes
            // FOREGROUND.
            override fun onStart(owner: LifecycleOwner) {
                EventBus.getDefault().post(OnAppForegrounded)
                priorityStore.setPriority(ProcessPriority.FOREGROUND)
            }

            // Runs after the last activity stops, with the library's short delay so configuration
            // changes do not count.
            override fun onStop(owner: LifecycleOwner) {
                priorityStore.setPriority(ProcessPriority.BACKGROUND)
            }
        })
    }

}
