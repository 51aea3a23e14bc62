package app.di2

import app.selection.SelectedIdsRepository
import if_.DefinitionParameters
import scoping.Scope2

/**
 * Returns a new SelectedIdsRepository per call. It needs nothing from the scope.
 */
object AnalyticsDefinition : Function2<Scope2, DefinitionParameters, Any?> {
    override fun invoke(
        scope2: Scope2,
        definitionParameters: DefinitionParameters,
    ): Any? = SelectedIdsRepository()
}
