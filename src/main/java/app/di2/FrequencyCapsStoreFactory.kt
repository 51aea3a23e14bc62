package app.di2

import app.throttle.RateLimiter
import if_.a_2
import java.io.IOException
import lf.Scope2
import reflect.AbstractArityLambda
import app.function.p_2

object FrequencyCapsStoreFactory : AbstractArityLambda(2), p_2<Scope2, a_2, RateLimiter> {

    override fun k(scope: Scope2,
                   parameters: a_2
    ): RateLimiter {
        val limiter = RateLimiter(
            scope.get(
                qualifier = b3.Strings.qualifierOf("FrequencyCapsManager")
            )
        )
        // Replace the in-memory entries with the persisted ones
        limiter.cache.clear()
        // The limiter keeps the emptied cache when load returns null or throws an IOException; any
        // other exception leaves this factory.
        try {
            val saved = limiter.saver.load()
            if (saved != null) {
                limiter.cache.putAll(saved)
            }
        } catch (e: IOException) {
            e.printStackTrace()
        }
        return limiter
    }

}
