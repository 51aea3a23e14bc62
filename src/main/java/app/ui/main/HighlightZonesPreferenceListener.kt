/*
 * One class serves three callback roles, and each role casts owner to a different type. As an
 * RxJava Consumer it dismisses every listener on a possible-element row, as a preference listener
 * it stores the highlight-zones switch, and as a task Continuation it pulls a token string out of
 * a result Bundle. Which role runs depends only on the interface the caller uses, and a wrong
 * owner type throws ClassCastException.
 */
package app.ui.main

import android.os.Bundle
import android.util.Log
import androidx.preference.Preference
import app.preferences.SettingsFragment
import possiblelist.PossibleElementRowView
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import java.io.IOException

class HighlightZonesPreferenceListener(private val owner: Any, private val kind: Int) : io.reactivex.functions.Consumer<Any?>,
        Preference.OnPreferenceChangeListener, Continuation<Any?, Any?> {

    override fun accept(value: Any?) {
        // The owner is a PossibleElementRowView.
        when (kind) {
            else -> {
                val container = owner as PossibleElementRowView
                // The emitted value is ignored; only the fact that something was emitted matters.
                container.items.forEach { it.dismiss() }
            }
        }
    }

    override fun onPreferenceChange(preference: Preference, newValue: Any?): Boolean {
        val fragment = owner as SettingsFragment
        val isChecked = newValue as Boolean
        fragment.settingsRepo.isHighlightZonesDuringDragging = isChecked
        return true
    }

    /**
     * getResult(IOException) throws a task failure as it is when it is an IOException, and wraps
     * any other failure in RuntimeExecutionException.
     */
    override fun then(task: Task<Any?>): Any? {
        // A null bundle is treated as the service being unavailable.
        val extras = task.getResult(IOException::class.java) as Bundle?
                ?: throw IOException("SERVICE_NOT_AVAILABLE")
        // registration_id is preferred; if it is absent, an "unregistered" value is returned in
        // its place.
        var token = extras.getString("registration_id")
        if (token == null) {
            token = extras.getString("unregistered")
            if (token == null) {
                val error = extras.getString("error")
                // "RST" maps to a reset error, and any other error text is thrown as given.
                if ("RST" == error) {
                    throw IOException("INSTANCE_ID_RESET")
                }
                if (error != null) {
                    throw IOException(error)
                }
                // If there is no token and no error, the whole bundle is logged and the call fails
                // as unavailable.
                Log.w("FirebaseMessaging", "Unexpected response: $extras", Throwable())
                throw IOException("SERVICE_NOT_AVAILABLE")
            }
        }
        return token
    }
}
