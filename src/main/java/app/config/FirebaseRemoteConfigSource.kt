/*
 * Adapts the Firebase Remote Config singleton to RemoteConfigSource by turning its task-based
 * async calls into suspending functions, while typed reads go straight to the singleton. A
 * successful fetch or defaults load writes the whole active configuration to the debug log.
 */
package app.config

import android.util.Log
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

internal class FirebaseRemoteConfigSource : RemoteConfigSource {

    private val firebaseConfig: FirebaseRemoteConfig = FirebaseRemoteConfig.getInstance()

    /**
     * The minimum fetch interval is 3600 seconds, one hour; the settings task is started here but
     * its completion is not awaited.
     */
    init {
        firebaseConfig.setConfigSettingsAsync(
            FirebaseRemoteConfigSettings.Builder()
                .setMinimumFetchIntervalInSeconds(3600L)
                .build()
        )
    }

    override suspend fun fetchAndActivate() = suspendCoroutine<Boolean> { cont ->
        firebaseConfig.fetchAndActivate().addOnCompleteListener {
            if (it.isSuccessful) {
                logConfigLoaded("fetchAndActivate")
                // A successful task with a null result resumes the caller with false.
                cont.resume(it.result ?: false)
            } else {
                // The task's exception becomes the cause of a new Exception, which is thrown from
                // the suspended call.
                cont.resumeWithException(Exception(it.exception))
            }
        }
    }

    override fun getBoolean(key: String) = firebaseConfig.getBoolean(key)

    override fun getLong(key: String) = firebaseConfig.getLong(key)

    override fun getString(key: String) = firebaseConfig.getString(key)

    override suspend fun setDefaults(defaults: Map<String, Any>) = suspendCoroutine<Unit> { cont ->
        firebaseConfig.setDefaultsAsync(defaults).addOnCompleteListener {
            if (it.isSuccessful) {
                logConfigLoaded("setDefaults")
                cont.resume(Unit)
            } else {
                cont.resumeWithException(Exception(it.exception))
            }
        }
    }

    private fun logConfigLoaded(operationName: String) {
        buildString {
            appendLine("$operationName() ==> Loaded configuration:")
            // Each key in the active configuration is logged with its value in string form.
            firebaseConfig.all.forEach { (key, value) ->
                appendLine("$key=${value.asString()}")
            }
        }.let { Log.d("echo", it) }
    }
}
