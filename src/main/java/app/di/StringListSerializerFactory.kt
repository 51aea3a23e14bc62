/*
 * Koin factory that builds a GsonSerializer for List<String> from the scope's Gson instance and
 * the runtime Type taken from StringListType.
 */
package app.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import storage.GsonSerializer

object StringListSerializerFactory : (Scope, ParametersHolder) -> GsonSerializer<List<String>> {

    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ): GsonSerializer<List<String>> {
        return GsonSerializer<List<String>>(
            gson = scope.get(),
            type = StringListType().type  /* Prevent type erasure */
        )
    }

}
