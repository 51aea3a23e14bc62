/*
 * Broadcast receiver that posts a reminder notification when the process is not in the foreground,
 * fewer elements are owned than exist, and the rate limiter allows it. Its dependencies come from
 * Koin through lazy inject delegates. Both counts are read inside runBlocking, so onReceive waits
 * on its own thread for them. Once the early checks pass, save is called on the limiter.
 */
package com.example.app.notifications.receivers

import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import app.state.PriorityStore
import app.state.ProcessPriority
import com.example.app.ui.MainActivity
import com.soldalio.greatalchemy2.R
import kotlinx.coroutines.runBlocking
import app.notifications.NotificationHelper
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import app.throttle.RateLimiter
import app.usecases.GetCountOfOwnedElements
import app.usecases.CountUseCase

/**
 * Receiver that posts a reminder notification while the app is not in the foreground
 * and not every element has been discovered yet.
 */
class NotificationReceiver : BroadcastReceiver(), KoinComponent {
    private val pushRateLimiter: RateLimiter by inject()
    private val notificationHelper: NotificationHelper by inject()
    private val totalCounter: CountUseCase by inject()
    private val discoveredCounter: GetCountOfOwnedElements by inject()
    private val priorityStore: PriorityStore by inject()

    override fun onReceive(context: Context, intent: Intent) {
        // Don't bother the user when they are already using the app
        if (priorityStore.getPriority() == ProcessPriority.FOREGROUND) return

        // Check if there are undiscovered elements
        val numberOfDiscoveredElements = runBlocking { discoveredCounter.appService.getCountOfOwnedElements() }
        val totalNumberOfElements = runBlocking { totalCounter.getCount() }
        // An owned count equal to the total also stops here: 50 of 50 returns, 49 of 50 continues.
        if (numberOfDiscoveredElements >= totalNumberOfElements) return

        pushRateLimiter.tryAcquire(
            actionId = R.id.rc_push_notification,
            listener = object : RateLimiter.NoOpListener() {
                // Only onAllowed is overridden; everything else comes from NoOpListener.
                override fun onAllowed() {
                    val appName = context.getString(R.string.app_name)
                    val message = context.getString(R.string.notification_message)
                    val helperContext = notificationHelper.context
                    // For example, package "a.b" gives the channel id "a.b-default".
                    val channelId = helperContext.packageName + "-default"
                    val launchIntent = Intent(helperContext, MainActivity::class.java).apply {
                        // NEW_TASK lets the activity start from a non-activity context, and
                        // CLEAR_TASK clears that task first.
                        flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                    }
                    // FLAG_UPDATE_CURRENT replaces the extras of an existing PendingIntent with
                    // request code 0. FLAG_IMMUTABLE stops the intent from being changed once it
                    // is handed out.
                    val notification = NotificationCompat.Builder(helperContext, channelId)
                        .setSmallIcon(R.drawable.ic_flask_black_24dp)
                        .setContentTitle(appName)
                        .setContentText(message)
                        .setContentIntent(
                            PendingIntent.getActivity(
                                helperContext,
                                0,
                                launchIntent,
                                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE,
                            )
                        )
                        .setPriority(NotificationCompat.PRIORITY_HIGH)
                        .setAutoCancel(true)
                        .build()
                    // A fixed id of 1001 means a new reminder replaces the one already shown
                    // instead of adding another.
                    NotificationManagerCompat.from(helperContext).notify(1001, notification)
                }
            }
        )

        // Persists the limiter's state after the tryAcquire call.
        pushRateLimiter.save()
    }
}
