/*
 * Koin factory that builds a GsonSerializer for Set<Int> from the scope's Gson instance and the
 * runtime Type held by IntSetTypeToken.
 */
package app.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import storage.GsonSerializer

object IntSetSerializerFactory : (Scope, ParametersHolder) -> GsonSerializer<Set<Int>> {

    override fun invoke(scope: Scope,
                   parameters: ParametersHolder
    ): GsonSerializer<Set<Int>> {
        return GsonSerializer<Set<Int>>(
            gson = scope.get(),
            type = IntSetTypeToken().type  /* Prevent type erasure */
        )
    }

}
