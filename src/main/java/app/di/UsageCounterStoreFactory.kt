/*
 * Koin factory that builds a KeyedCounter from the dependency registered as "UsageCounter", then
 * refills its counts map from the counter's saver so a new instance resumes persisted counts.
 */
package app.di

import org.koin.core.qualifier.named
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.throttle.KeyedCounter
import java.io.IOException

object UsageCounterStoreFactory : (Scope, ParametersHolder) -> KeyedCounter {

    override fun invoke(scope: Scope,
                   parameters: ParametersHolder
    ): KeyedCounter {
        val counter = KeyedCounter(
            scope.get(
                qualifier = named("UsageCounter")
            )
        )
        // Replace the in-memory entries with the persisted ones
        counter.counts.clear()
        // Only IOException is caught; it is printed and counts stays empty, the same result as a
        // null load.
        try {
            val saved = counter.saver.load()
            if (saved != null) {
                counter.counts.putAll(saved)
            }
        } catch (e: IOException) {
            e.printStackTrace()
        }
        return counter
    }

}
