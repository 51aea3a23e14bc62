/*
 * Sends each named event, with its bundle, to Firebase Analytics.
 */
package app.analytics

import android.content.Context
import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics

/**
 * Logs the app's analytics events to Firebase Analytics.
 */
class AnalyticsCenter(private val context: Context) {

    fun logEvent(name: String, params: Bundle) {
        // getInstance returns one shared instance, so each call reuses it.
        FirebaseAnalytics.getInstance(context).logEvent(name, params)
    }
}
