/*
 * Builds the attributions screen from an XML preference resource, starting at rootKey when one is
 * given.
 */
package app.preferences

import android.os.Bundle
import androidx.preference.PreferenceFragmentCompat
import com.soldalio.greatalchemy2.R

class AttributionsFragment : PreferenceFragmentCompat() {

    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        setPreferencesFromResource(R.xml.preferences_attributions, rootKey)
    }
}
