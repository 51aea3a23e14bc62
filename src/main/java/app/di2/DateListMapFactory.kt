package app.di2

import app.function.Function2
import if_.DefinitionParameters
import reflect.AbstractArityLambda
import scopes.Scope2
import storage.GsonSerializer
import java.util.Date

object DateListMapFactory : AbstractArityLambda(2), Function2<Scope2, DefinitionParameters, Any> {
    override operator fun invoke(scope: Scope2, parameters: DefinitionParameters): GsonSerializer<Map<Int, MutableList<Date>>> {
        // The token's type must match the Map<Int, MutableList<Date>> in the declared return type.
        return GsonSerializer(scope.get(), DateListTypeToken().type)
    }
}
