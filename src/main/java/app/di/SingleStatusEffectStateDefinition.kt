/*
 * Creates a FileStorage of MutableMap<Int, Long> under the file name status_effect_state.
 */
package app.di

import org.koin.android.ext.koin.androidContext
import org.koin.core.qualifier.named
import persistence.Serializer
import storage.FileStorage
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

object SingleStatusEffectStateDefinition : Function2<Scope, ParametersHolder, Any> {

    override fun invoke(scope: Scope, params: ParametersHolder): Any {
        // The qualifier string must match the Serializer's registered name exactly, spaces
        // included, or the lookup throws.
        return FileStorage<MutableMap<Int, Long>>(context = scope.androidContext(), fileName = "status_effect_state", serializer = scope.get(Serializer::class, named("Map<Int, Long>"), null))

    }
}
