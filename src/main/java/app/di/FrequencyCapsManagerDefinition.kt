/*
 * Builds the file-backed store for frequency cap state, a mutable map from Int keys to mutable
 * lists of Dates, kept in the frequency_caps_manager_state file.
 */
package app.di

import persistence.Serializer
import org.koin.core.qualifier.named
import java.util.Date
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import storage.FileStorage

object FrequencyCapsManagerDefinition : (Scope, ParametersHolder) -> Any {
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any {
        // The qualifier says Map, not MutableMap, but it must stay identical to the string
        // StorageModule uses, or resolution fails.
        return FileStorage<MutableMap<Int, MutableList<Date>>>(
            scope.androidContext(),
            "frequency_caps_manager_state",
            scope.get<Serializer<MutableMap<Int, MutableList<Date>>>>(named("Map<Int, MutableList<Date>>"))
        )
    }
}
