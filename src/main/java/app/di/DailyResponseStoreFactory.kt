/*
 * Koin factory that builds a TimestampStore from the dependency registered as
 * "DailyResponseProvider" plus an unqualified one. It then refills the store's lastSeen map from
 * the store's own saver, so a new instance starts from persisted state.
 */
package app.di

import org.koin.core.qualifier.named
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.throttle.TimestampStore
import java.io.IOException

object DailyResponseStoreFactory : (Scope, ParametersHolder) -> TimestampStore {

    override fun invoke(scope: Scope,
                   parameters: ParametersHolder
    ): TimestampStore {
        val store = TimestampStore(
            scope.get(
                qualifier = named("DailyResponseProvider")
            ),
            scope.get()
        )
        // Replace the in-memory entries with the persisted ones
        store.lastSeen.clear()
        // Only IOException is caught: the trace is printed and lastSeen stays empty, as it does
        // when load returns null, so a bad file does not fail injection.
        try {
            val saved = store.saver.load()
            if (saved != null) {
                store.lastSeen.putAll(saved)
            }
        } catch (e: IOException) {
            e.printStackTrace()
        }
        return store
    }


}
