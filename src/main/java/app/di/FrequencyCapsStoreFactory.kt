/*
 * Koin factory that builds a RateLimiter from the dependency registered as "FrequencyCapsManager",
 * then refills its dates map from the limiter's saver so a new instance resumes persisted state.
 */
package app.di

import org.koin.core.qualifier.named
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.throttle.RateLimiter
import java.io.IOException

object FrequencyCapsStoreFactory : (Scope, ParametersHolder) -> RateLimiter {

    override fun invoke(scope: Scope,
                   parameters: ParametersHolder
    ): RateLimiter {
        val limiter = RateLimiter(
            scope.get(
                qualifier = named("FrequencyCapsManager")
            )
        )
        // Replace the in-memory entries with the persisted ones
        limiter.dates.clear()
        // Only IOException is caught; it is printed and dates stays empty, the same result as a
        // null load.
        try {
            val saved = limiter.saver.load()
            if (saved != null) {
                limiter.dates.putAll(saved)
            }
        } catch (e: IOException) {
            e.printStackTrace()
        }
        return limiter
    }

}
