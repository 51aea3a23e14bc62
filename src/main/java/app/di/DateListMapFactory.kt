/*
 * Builds a GsonSerializer for maps of Int keys to mutable Date lists, resolving its first argument
 * by type from the Koin scope.
 */
package app.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import storage.GsonSerializer
import java.util.Date

object DateListMapFactory : Function2<Scope, ParametersHolder, Any> {
    override operator fun invoke(scope: Scope, parameters: ParametersHolder): GsonSerializer<Map<Int, MutableList<Date>>> {
        return GsonSerializer(scope.get(), DateListTypeToken().type)
    }
}
