package app.di2

import app.throttle.KeyedCounter
import if_.a_2
import java.io.IOException
import lf.Scope2
import reflect.AbstractArityLambda
import app.function.p_2

object UsageCounterStoreFactory : AbstractArityLambda(2), p_2<Scope2, a_2, KeyedCounter> {

    override fun k(scope: Scope2,
                   parameters: a_2
    ): KeyedCounter {
        val counter = KeyedCounter(
            scope.get(
                qualifier = b3.Strings.qualifierOf("UsageCounter")
            )
        )
        // Replace the in-memory entries with the persisted ones
        counter.cache.clear()
        // A null load or an IOException leaves the counter empty, since the cache was already
        // cleared; any other exception escapes this factory.
        try {
            val saved = counter.saver.load()
            if (saved != null) {
                counter.cache.putAll(saved)
            }
        } catch (e: IOException) {
            e.printStackTrace()
        }
        return counter
    }

}
