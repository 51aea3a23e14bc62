/*
 * Koin definition that creates a GsonSerializer for Map<Int, Int> values.
 */
package app.di

import com.google.gson.Gson
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import storage.GsonSerializer

object IntToIntMapFactoryDefinition : Function2<Scope, ParametersHolder, Any?> {
    /**
     * Gets the unqualified Gson from the scope on each call and passes the full generic type, so
     * Gson keeps both Int type arguments.
     */
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder,
    ): Any? = GsonSerializer<Map<Int, Int>>(
        gson = scope.get(
            clazz = Gson::class,
            qualifier = null,
            parameters = null,
        ),
        type = IntToIntMapType().type,
    )
}
