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
import app.android.AndroidContextDeclaration
import app.config.FeatureFlags
import app.context.KoinContextHolder
import app.di2.AppModule
import app.di2.BillingModule
import app.di2.CacheModule
import app.di2.CoreModuleHolder
import app.di2.GameModule
import app.di2.StorageModule
import app.di2.ViewModelModuleHolder
import app.games.measureDurationMillis
import app.koin.getKoin
import app.logger.AndroidLogger
import app.logging.Level
import app.modules.LoadModulesAction
import app.modules.ModuleInitializer
import app.modules.module
import app.notifications.NotificationHelper
import app.state.PriorityStore
import app.state.ProcessPriority
import app.throttle.ElapsedTimer
import app.throttle.RateLimiter
import com.example.app.eventbus.OnAppForegrounded
import com.soldalio.greatalchemy2.R
import eventbus.EventBus
import org.koin.core.error.KoinAppAlreadyStartedException
import java.util.concurrent.TimeUnit

/**
 * Starts Koin first; every lazy dependency below resolves from it, so none may be read earlier.
 */
class MyApplication : Application(), LifecycleObserver {
    private val scheduler: RateLimiter by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        getKoin().get(RateLimiter::class, null, null) as RateLimiter
    }
    private val timerStore: ElapsedTimer by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        getKoin().get(ElapsedTimer::class, null, null) as ElapsedTimer
    }
    private val notifications: NotificationHelper by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        getKoin().get(NotificationHelper::class, null, null) as NotificationHelper
    }
    private val analytics: PriorityStore by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        getKoin().get(PriorityStore::class, null, null) as PriorityStore
    }
    private val premium: FeatureFlags by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        getKoin().get(FeatureFlags::class, null, null) as FeatureFlags
    }

    override fun onCreate() {
        super.onCreate()

        // Starts the global Koin context; only one may be started per process
        synchronized(KoinContextHolder.lock) {
            val koinApplication = ModuleInitializer(null)
            // Check and assignment share one lock, so two concurrent starts cannot both pass.
            if (KoinContextHolder.koin != null) {
                throw KoinAppAlreadyStartedException("A Koin Application has already been started")
            }
            KoinContextHolder.koin = koinApplication.registry

            val registry = koinApplication.registry
            registry.logger = AndroidLogger(Level.ERROR)
            val application = this@MyApplication
            if (registry.logger.isAt(Level.INFO)) {
                registry.logger.info("[init] declare Android Context")
            }
            // The Application context is declared before the app modules load.
            registry.loadModules(listOf(module(moduleDeclaration = AndroidContextDeclaration(application))))

            val modules = listOf(
                AppModule.appModule,
                ViewModelModuleHolder.module,
                StorageModule.module,
                GameModule.module,
                CoreModuleHolder.module,
                CacheModule.module,
                BillingModule.module,
            )
            if (registry.logger.isAt(Level.INFO)) {
                // The count covers every registry definition, including the Android context one.
                val duration = measureDurationMillis(LoadModulesAction(koinApplication, modules))
                val count = registry.instanceRegistry.definitions.size
                registry.logger.info("loaded $count definitions - $duration ms")
            } else {
                registry.loadModules(modules, koinApplication.allowOverride)
            }

            // Runs only after all modules are loaded.
            koinApplication.start()
        }

        // NotificationChannel exists from API 26; older versions skip channel setup.
        if (Build.VERSION.SDK_INT >= 26) {
            // For package "com.a.b" the id is "com.a.b-default".
            val channelId = notifications.context.packageName + "-default"
            val channel = NotificationChannel(channelId, "default", NotificationManager.IMPORTANCE_HIGH)
            channel.description = ""
            channel.enableLights(true)
            channel.enableVibration(true)
            channel.lightColor = Color.YELLOW
            // Five 500 ms entries: wait 500, vibrate 500, pause 500, vibrate 500, pause 500.
            channel.vibrationPattern = LongArray(5) { 500L }
            channel.lockscreenVisibility = Notification.VISIBILITY_PUBLIC
            notifications.context.getSystemService(NotificationManager::class.java).createNotificationChannel(channel)
        }

        scheduler.setLimit(R.id.rc_push_notification, RateLimiter.Record(1, premium.fetchIntervalMillis))
        // Windows are in milliseconds: 600,000 is 10 minutes here, and 86,400,000 is one day
        // below.
        scheduler.setLimit(R.id.rc_show_premium_pop_up, RateLimiter.Record(1, 10 * 60 * 1_000L))
        scheduler.setLimit(R.id.request_for_ad_unlocking_element, RateLimiter.Record(6, TimeUnit.DAYS.toMillis(1L)))
        // 8 weeks is 4,838,400,000 ms, beyond Int range; the 1_000L factor makes the product Long.
        scheduler.setLimit(R.id.show_rating_dialog, RateLimiter.Record(1, 8 * 7 * 24 * 60 * 60 * 1_000L))

        // Three days is 259,200,000 ms; the trial entry below is one day.
        timerStore.durations.put(R.id.asleep_show_rating_dialog, TimeUnit.DAYS.toMillis(3L))
        timerStore.durations.put(R.id.trial, TimeUnit.DAYS.toMillis(1L))

        // Process-wide: onStart fires when the app comes to the foreground, onStop shortly after
        // the last activity stops.
        ProcessLifecycleOwner.get().lifecycle.addObserver(object : DefaultLifecycleObserver {

            override fun onStart(owner: LifecycleOwner) {
                EventBus.getDefault().post(OnAppForegrounded)
                analytics.setPriority(ProcessPriority.FOREGROUND)
            }

            override fun onStop(owner: LifecycleOwner) {
                analytics.setPriority(ProcessPriority.BACKGROUND)
            }
        })
    }

}
