/*
 * Maps a true/false preference change onto the ad consent status.
 */
package app.preferences

import androidx.preference.Preference
import com.google.ads.consent.ConsentInformation
import com.google.ads.consent.ConsentStatus

internal class ConsentPreferenceListener(private val consentInfo: ConsentInformation) :
    Preference.OnPreferenceChangeListener {
    override fun onPreferenceChange(preference: Preference, newValue: Any?): Boolean {
        // True gives personalized consent and false non-personalized; a non-Boolean value fails
        // the cast and throws.
        val status =
            if (newValue as Boolean) ConsentStatus.PERSONALIZED else ConsentStatus.NON_PERSONALIZED
        consentInfo.consentStatus = status
        return true
    }
}
