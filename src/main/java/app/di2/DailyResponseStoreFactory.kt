package app.di2

import app.throttle.TimestampStore
import if_.a_2
import java.io.IOException
import lf.Scope2
import reflect.AbstractArityLambda
import app.function.p_2

object DailyResponseStoreFactory : AbstractArityLambda(2), p_2<Scope2, a_2, TimestampStore> {

    override fun k(scope: Scope2,
                   parameters: a_2
    ): TimestampStore {
        // Takes the store qualified "DailyResponseProvider" plus one unqualified dependency.
        val store = TimestampStore(
            scope.get(
                qualifier = b3.Strings.qualifierOf("DailyResponseProvider")
            ),
            scope.get()
        )
        // Replace the in-memory entries with the persisted ones
        store.cache.clear()
        // On a null load or an IOException the store starts empty, because the cache was cleared
        // first.
        try {
            val saved = store.saver.load()
            if (saved != null) {
                store.cache.putAll(saved)
            }
        } catch (e: IOException) {
            e.printStackTrace()
        }
        return store
    }


}
