/*
 * Builds the Gson serializer for workspace element lists; ItemListType supplies the full
 * List<ElementSizeState> type, which erasure would strip from a plain class literal.
 */
package app.di

import app.ui.workspace.ElementSizeState
import com.google.gson.Gson
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import storage.GsonSerializer

object WorkspaceItemSerializerDefinition : (Scope, ParametersHolder) -> Any {
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any {
        return GsonSerializer<List<ElementSizeState>>(scope.get<Gson>(), ItemListType().type)
    }
}
