package app.notifications

import android.content.Context

/**
 * Holds the application context that the notification channel and the reminders are built with.
 */
class NotificationHelper(val context: Context)
