package app.di2

import org.koin.android.ext.koin.androidContext
import if_.DefinitionParameters
import persistence.Storage
import scoping.Scope2

/**
 * Builds a Storage from the scope alone. The definition parameters are never read.
 */
object StorageDefinition : Function2<Scope2, DefinitionParameters, Any?> {
    override fun invoke(
        scope2: Scope2,
        definitionParameters: DefinitionParameters,
    ): Any? = Storage(
        jsonApi = scope2.androidContext()
    )
}
