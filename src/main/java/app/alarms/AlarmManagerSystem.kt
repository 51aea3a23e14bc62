/*
 * Arms one daily, inexact, device-waking alarm whose broadcast reaches NotificationReceiver, so
 * that receiver runs about once a day.
 */
package app.alarms

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent

/**
 * Schedules the reminder: a daily alarm that wakes NotificationReceiver, which decides whether a
 * notification is posted. The request code, action and receiver are the ones MainActivity looks
 * for to tell whether the alarm is already pending.
 */
class AlarmManagerSystem(val context: Context) {

    fun schedule() {
        // Named by its class name: the same component as Intent(context, NotificationReceiver::class.java).
        val intent = Intent().setClassName(context, "com.example.app.notifications.receivers.NotificationReceiver")
        intent.action = "com.example.app.NOTIFICATION"
        // Calling schedule again yields an equal PendingIntent, so AlarmManager replaces the
        // earlier alarm instead of adding a second one. FLAG_UPDATE_CURRENT keeps the existing
        // PendingIntent, and Android 12 requires a mutability flag, met here by FLAG_IMMUTABLE.
        val pendingIntent = PendingIntent.getBroadcast(
            context,
            1001,
            intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
        val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        // Inexact, so the system may batch it with other alarms; first run a day from now.
        alarmManager.setInexactRepeating(
            AlarmManager.RTC_WAKEUP,
            System.currentTimeMillis() + AlarmManager.INTERVAL_DAY,
            AlarmManager.INTERVAL_DAY,
            pendingIntent
        )
    }
}
