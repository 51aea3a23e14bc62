/*
 * Broadcast receiver that calls schedule on a Koin-injected AlarmManagerSystem whenever it
 * receives an intent.
 */
package com.example.app.notifications.receivers

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import app.alarms.AlarmManagerSystem
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * Receiver that schedules the reminder alarm again on boot.
 */
class BootNotificationReceiver : BroadcastReceiver(), KoinComponent {
    private val notificationService: AlarmManagerSystem by inject()

    override fun onReceive(context: Context, intent: Intent) {
        // The intent's action is not checked, so any broadcast delivered here triggers scheduling.
        notificationService.schedule()
    }
}
