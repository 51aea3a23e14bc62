package app.di2

import app.throttle.ElapsedTimer
import if_.a_2
import java.io.IOException
import lf.Scope2
import reflect.AbstractArityLambda
import app.function.p_2

object StatusEffectStoreFactory : AbstractArityLambda(2), p_2<Scope2, a_2, ElapsedTimer> {

    override fun k(scope: Scope2,
                   parameters: a_2
    ): ElapsedTimer {
        val timer = ElapsedTimer(
            scope.get(
                qualifier = b3.Strings.qualifierOf("StatusEffect")
            )
        )
        // Replace the in-memory entries with the persisted ones
        timer.cache.clear()
        // When load returns null or throws an IOException, the timer keeps the emptied cache;
        // other exceptions are not caught here.
        try {
            val saved = timer.saver.load()
            if (saved != null) {
                timer.cache.putAll(saved)
            }
        } catch (e: IOException) {
            e.printStackTrace()
        }
        return timer
    }

}
