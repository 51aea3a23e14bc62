// Stand-in for Firebase Remote Config (com.google.firebase:firebase-config), which is not served here.
// There is no Remote Config server: a fetch fails at once, as it does offline, and the getters
// return the defaults given to setDefaultsAsync (else false, 0 and "", as Remote Config does).
package com.google.firebase.remoteconfig

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

class FirebaseRemoteConfig private constructor() {

    /**
     * The defaults as strings, the form Remote Config keeps every value in.
     */
    @Volatile
    private var defaults: Map<String, String> = emptyMap()

    /**
     * The settings are dropped, not kept.
     */
    fun setConfigSettingsAsync(settings: FirebaseRemoteConfigSettings): Task<Void> = Tasks.forResult(null)

    /**
     * Fails: there is no server to fetch from, so nothing is activated and the defaults stay in use.
     */
    fun fetchAndActivate(): Task<Boolean> =
        Tasks.forException(Exception("No Remote Config server in this build: nothing fetched"))

    /**
     * Replaces the defaults, as Remote Config does.
     */
    fun setDefaultsAsync(defaults: Map<String, Any>): Task<Void> {
        this.defaults = defaults.mapValues { it.value.toString() }
        return Tasks.forResult(null)
    }

    fun getBoolean(key: String): Boolean = defaults[key]?.trim()?.lowercase() in TRUE_VALUES

    fun getLong(key: String): Long = defaults[key]?.trim()?.toLongOrNull() ?: 0L

    fun getString(key: String): String = defaults[key] ?: ""

    val all: Map<String, FirebaseRemoteConfigValue>
        get() = defaults.mapValues { DefaultValue(it.value) }

    /**
     * Offers only asString, unlike the real value, which also gives asBoolean, asLong, asDouble
     * and getSource.
     */
    private class DefaultValue(private val value: String) : FirebaseRemoteConfigValue {
        override fun asString(): String = value
    }

    companion object {
        /** The strings Remote Config reads as true. */
        private val TRUE_VALUES = setOf("1", "true", "t", "yes", "y", "on")

        private val INSTANCE by lazy { FirebaseRemoteConfig() }

        @JvmStatic
        fun getInstance(): FirebaseRemoteConfig = INSTANCE
    }
}
