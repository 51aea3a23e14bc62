/*
 * Creates a FileStorage of Map<Int, MutableMap<String, Int>> under the file name
 * usage_counter_state.
 */
package app.di

import org.koin.android.ext.koin.androidContext
import org.koin.core.qualifier.named
import persistence.Serializer
import storage.FileStorage
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

object SingleUsageCounterStateDefinition : Function2<Scope, ParametersHolder, Any> {

    override fun invoke(scope: Scope, params: ParametersHolder): Any {
        // The qualifier must equal the Serializer's registered name character for character,
        // including spaces and nesting, or the lookup throws.
        return FileStorage<Map<Int, MutableMap<String, Int>>>(context = scope.androidContext(), fileName = "usage_counter_state", serializer = scope.get(Serializer::class, named("Map<Int, MutableMap<String, Int>>"), null))

    }
}
