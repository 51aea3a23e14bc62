package app.ui.main

import android.database.Cursor
import androidx.preference.Preference
import app.settings2.SettingsFragment
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.firebase.crashlytics.internal.common.Utils
import kotlinx.coroutines.runBlocking
import reaction.Element

class UsefulElementsFilter(private val owner: Any) : bd.b_2<List<Element>, Boolean, List<Element>>,
        Preference.OnPreferenceChangeListener, c7.t_2.b_2<Cursor, Any?>, Continuation<Any?, Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun c(cursor: Cursor): Any? {
        val relation = owner as MutableMap<Long, MutableSet<c7.t_2.c_2>>
        while (cursor.moveToNext()) {
            val fromId = cursor.getLong(0)
            relation.getOrPut(fromId) { HashSet() }.add(c7.t_2.c_2(cursor.getString(1), cursor.getString(2), null))
        }
        return null
    }

    override fun d(discoveredElements: List<Element>, hideUselessElements: Boolean): List<Element> {
        val container = owner as ElementsCatalogViewModel
        val elements = discoveredElements
        if (hideUselessElements) {
            // Blocks the calling thread until the useful ids are loaded.
            val permittedAllIds = runBlocking { container.getIdsOfUsefulElements() }
            // Keeps input order and drops any element whose id is not in the useful set.
            val permitted = elements.filter { permittedAllIds.contains(it.id) }
            return permitted
        }
        return elements
    }

    override fun onPreferenceChange(preference: Preference, o: Any?): Boolean {
        // The settings fragment is the owner here; this preference toggles vibration.
        val fra = owner as SettingsFragment
        val enabled = o as Boolean
        fra.settingsRepository.isVibrationEnabled = enabled
        return true
    }

    @Suppress("UNCHECKED_CAST")
    override fun then(task: Task<Any?>): Any? {
        // The owner must be a TaskCompletionSource for this path.
        return Utils.b(owner as TaskCompletionSource<Any?>, task)
    }
}
