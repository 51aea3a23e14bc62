/*
 * A single-method contract that PlayAnalytics implements with Firebase Analytics.
 */
package analytics

import android.os.Bundle

/**
 * Logs the app's analytics events, by name with optional parameters.
 */
interface Analytics {
    fun logEvent(name: String, params: Bundle? = null)
}
