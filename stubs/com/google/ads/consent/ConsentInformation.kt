// Stand-in for com.google.ads.consent.ConsentInformation of Google's ads consent SDK, which is not
// served here: it only keeps the status the app sets, in the app's own preferences, and asks no
// server.
package com.google.ads.consent

import android.content.Context
import android.content.SharedPreferences

class ConsentInformation private constructor(private val preferences: SharedPreferences) {

    /**
     * The stored status, UNKNOWN until the app sets one.
     */
    var consentStatus: ConsentStatus
        get() = ConsentStatus.valueOf(preferences.getString(KEY, null) ?: ConsentStatus.UNKNOWN.name)
        set(value) = preferences.edit().putString(KEY, value.name).apply()

    companion object {
        private const val KEY = "consent_status"

        @JvmStatic
        fun getInstance(context: Context): ConsentInformation =
            ConsentInformation(context.getSharedPreferences("mobileads_consent", Context.MODE_PRIVATE))
    }
}
