/*
 * Key-value configuration contract with suspending fetch-and-activate and defaults loading, plus
 * synchronous typed reads by key.
 */
package app.config

interface RemoteConfigSource {
    suspend fun fetchAndActivate(): Boolean
    suspend fun setDefaults(defaults: Map<String, Any>)
    fun getBoolean(key: String): Boolean
    fun getLong(key: String): Long
    fun getString(key: String): String
}
