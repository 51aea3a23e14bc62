package app.di2

import com.google.gson.Gson
import if_.DefinitionParameters
import scoping.Scope2
import storage.GsonSerializer

/**
 * Pairs the unqualified Gson with the Map<Int, Long> type, so keys read back as Int and values as
 * Long.
 */
object IntToLongMapFactoryDefinition : Function2<Scope2, DefinitionParameters, Any?> {
    override fun invoke(
        scope2: Scope2,
        definitionParameters: DefinitionParameters,
    ): Any? = GsonSerializer<Map<Int, Long>>(
        gson = scope2.get(
            clazz = Gson::class,
            qualifier = null,
            parameters = null,
        ),
        type = IntToLongMapType().type,
    )
}
