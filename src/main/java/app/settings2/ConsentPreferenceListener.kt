package app.settings2

import androidx.preference.Preference
import com.google.ads.consent.ConsentInformation
import com.google.ads.consent.ConsentStatus
import com.google.firebase.crashlytics.internal.CrashlyticsNativeComponentDeferredProxy

internal class ConsentPreferenceListener(private val consentInfo: Any) :
    Preference.OnPreferenceChangeListener, mb.a_2.a_3 {
    override fun onPreferenceChange(preference: Preference, newValue: Any?): Boolean {
        val consentInfo = this.consentInfo as ConsentInformation
        // On means personalized, off means non-personalized; the switch never sets an unknown
        // status.
        val status =
            if (newValue as Boolean) ConsentStatus.PERSONALIZED else ConsentStatus.NON_PERSONALIZED
        consentInfo.i(status, "programmatic")
        return true
    }

    override fun c(provider: mb.b_2) {
        // The constructor argument is reused for a second role and must then be this proxy type.
        val proxy = this.consentInfo as CrashlyticsNativeComponentDeferredProxy
        CrashlyticsNativeComponentDeferredProxy.a(proxy, provider)
    }
}
