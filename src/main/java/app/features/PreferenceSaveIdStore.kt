/*
 * Keeps a save id string in SharedPreferences under "save_id". The first read creates and stores a
 * random UUID, so later reads return that id until it is set.
 */
package app.features

import android.content.SharedPreferences
import androidx.core.content.edit
import data.store.KeyValueStore
import java.util.UUID

class PreferenceSaveIdStore(private val sharedPreferences: SharedPreferences) : KeyValueStore {

    override var value: String?
        get() {
            val default = UUID.randomUUID().toString()
            if (!sharedPreferences.contains("save_id")) {
                sharedPreferences.edit { putString("save_id", default) }
            }
            // Setting null removes the key, so the next read creates a new id. The elvis fallback
            // covers a stored null.
            return sharedPreferences.getString("save_id", default) ?: default
        }
        set(value) = sharedPreferences.edit { putString("save_id", value) }
}
