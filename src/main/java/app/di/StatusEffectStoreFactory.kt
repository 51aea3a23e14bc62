/*
 * Koin factory that builds an ElapsedTimer from the dependency registered as "StatusEffect", then
 * refills its timestamps map from the timer's saver so a new instance resumes persisted state.
 */
package app.di

import org.koin.core.qualifier.named
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.throttle.ElapsedTimer
import java.io.IOException

object StatusEffectStoreFactory : (Scope, ParametersHolder) -> ElapsedTimer {

    override fun invoke(scope: Scope,
                   parameters: ParametersHolder
    ): ElapsedTimer {
        val timer = ElapsedTimer(
            scope.get(
                qualifier = named("StatusEffect")
            )
        )
        // Replace the in-memory entries with the persisted ones
        timer.timestamps.clear()
        // Only IOException is caught; it is printed and timestamps stays empty, the same result as
        // a null load.
        try {
            val saved = timer.saver.load()
            if (saved != null) {
                timer.timestamps.putAll(saved)
            }
        } catch (e: IOException) {
            e.printStackTrace()
        }
        return timer
    }

}
