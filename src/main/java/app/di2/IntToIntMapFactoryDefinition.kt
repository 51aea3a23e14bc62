package app.di2

import com.google.gson.Gson
import if_.DefinitionParameters
import scoping.Scope2
import storage.GsonSerializer

/**
 * Pairs the unqualified Gson with the Map<Int, Int> type, so keys and values read back as Int.
 */
object IntToIntMapFactoryDefinition : Function2<Scope2, DefinitionParameters, Any?> {
    override fun invoke(
        scope2: Scope2,
        definitionParameters: DefinitionParameters,
    ): Any? = GsonSerializer<Map<Int, Int>>(
        gson = scope2.get(
            clazz = Gson::class,
            qualifier = null,
            parameters = null,
        ),
        type = IntToIntMapType().type,
    )
}
