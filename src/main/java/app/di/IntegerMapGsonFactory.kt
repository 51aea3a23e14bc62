/*
 * Builds a GsonSerializer for maps of Int keys to String-to-Int maps, resolving its first argument
 * by type from the Koin scope.
 */
package app.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import storage.GsonSerializer

object IntegerMapGsonFactory : Function2<Scope, ParametersHolder, Any> {
    override operator fun invoke(scope: Scope, parameters: ParametersHolder): GsonSerializer<Map<Int, Map<String, Int>>> {
        return GsonSerializer(
            scope.get(),
            IntegerStringMapTypeToken().type,
        )
    }
}
