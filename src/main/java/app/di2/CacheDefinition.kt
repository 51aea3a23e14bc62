package app.di2

import app.selection.SelectedIdsStore
import if_.DefinitionParameters
import scoping.Scope2

/**
 * Returns a new SelectedIdsStore per call, with no scope lookups.
 */
object CacheDefinition : Function2<Scope2, DefinitionParameters, Any?> {
    override fun invoke(
        scope2: Scope2,
        definitionParameters: DefinitionParameters,
    ): Any? = SelectedIdsStore()
}
