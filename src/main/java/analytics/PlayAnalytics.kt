/*
 * Passes each event unchanged to Firebase Analytics, whose instance is fetched once at
 * construction and then reused.
 */
package analytics

import android.content.Context
import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics

/**
 * Analytics through Firebase Analytics.
 */
class PlayAnalytics(context: Context) : Analytics {
    private val firebaseAnalytics = FirebaseAnalytics.getInstance(context)

    override fun logEvent(name: String, params: Bundle?) {
        firebaseAnalytics.logEvent(name, params)
    }
}
