/*
 * Gives access to the app's default SharedPreferences, fetched once when the store is built.
 */
package app.throttle

import android.content.Context
import android.content.SharedPreferences
import androidx.preference.PreferenceManager

class PreferenceStore(
    context: Context
) {
    val prefs: SharedPreferences = PreferenceManager.getDefaultSharedPreferences(context)

}
