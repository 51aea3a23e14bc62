/*
 * A stateless singleton: each click posts a fresh event to the default EventBus and leaves the
 * navigation to its subscriber, and returning true marks the click as handled.
 */
package app.preferences

import androidx.preference.Preference
import com.example.app.eventbus.RequestNavigateToAttributionPreferenceFragment
import org.greenrobot.eventbus.EventBus

/**
 * Asks the settings dialog to show the attributions screen.
 */
internal object AttributionsClickListener : Preference.OnPreferenceClickListener {
    override fun onPreferenceClick(preference: Preference): Boolean {
        EventBus.getDefault().post(RequestNavigateToAttributionPreferenceFragment())
        return true
    }
}
