package app.settings2

import android.database.Cursor
import android.util.Log
import androidx.preference.Preference
import com.google.firebase.abt.AbtException
import com.google.firebase.crashlytics.internal.common.Utils
import org.json.JSONArray
import org.json.JSONException
import java.util.concurrent.CountDownLatch

/**
 * One object serves several callback roles; each method casts target to the type its role needs,
 * so a mismatched target throws ClassCastException.
 */
internal class PreferenceCallbackHolder(private val target: Any, private val kind: Int) :
    Preference.OnPreferenceChangeListener, d7.a_2.a_3, c7.t_2.b_2, l9.a_2 {
    override fun onPreferenceChange(preference: Preference, newValue: Any?): Boolean {
        val settings = target as SettingsFragment
        // kind is not read here; every instance stores the full-screen flag.
        settings.settingsRepo.isFullScreen = newValue as Boolean
        return true
    }

    override fun c(o: Any?): Any? {
        val databaseCrashListener = target as c7.t_2
        val cursor = o as Cursor
        while (cursor.moveToNext()) {
            // Column 0 holds the error code and column 1 the message; every row is reported.
            val errorCode = cursor.getInt(0)
            val sqlError = cursor.getString(1)

            databaseCrashListener.c(errorCode, z6.c_2.a_2.MAX_RETRIES_REACHED, sqlError)
        }
        return null
    }

    override fun then(task: l9.g_2): Any? {
        // Kind 3 expects a CountDownLatch target; any other kind expects a wb.c_2.
        return when (kind) {
            3 -> {
                val latch = target as CountDownLatch
                Utils.c(latch, task)
            }
            else -> {
                val something = target as wb.c_2
                if (task.o()) {
                    val activatedConfigs = something.c
                    // The held value is cleared before the stored file is deleted, each under its
                    // own object's lock.
                    synchronized(activatedConfigs) { activatedConfigs.c = l9.j_2.e(null) }
                    val storageClient = activatedConfigs.b
                    synchronized(storageClient) { storageClient.a.deleteFile(storageClient.b) }
                    // A null result still returns true below; only the experiments update is
                    // skipped.
                    if (task.k() != null) {
                        val configs: JSONArray = (task.k() as xb.e_2).d
                        if (something.a != null) {
                            try {
                                val abtExperiments: List<Map<String, String>> = wb.c_2.b(configs)
                                something.a.c(abtExperiments)
                            } catch (e: JSONException) {
                                // Parse and update failures are logged, not rethrown, so the task
                                // still reports true.
                                Log.e("FirebaseRemoteConfig", "Could not parse ABT experiments from the JSON response.", e)
                            } catch (e: AbtException) {
                                Log.w("FirebaseRemoteConfig", "Could not update ABT experiments.", e)
                            }
                        }
                    } else {
                        Log.e("FirebaseRemoteConfig", "Activated configs written to disk are null.")
                    }
                    true
                } else {
                    false
                }
            }
        }
    }

    override fun b(): Any? {
        val target = this.target as c7.c_2
        return target.b()
    }
}
