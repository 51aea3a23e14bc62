/*
 * Creates a FileStorage of List<ElementSizeState> under the file name workspace_state.
 */
package app.di

import org.koin.android.ext.koin.androidContext
import org.koin.core.qualifier.named
import persistence.Serializer
import storage.FileStorage
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

object SingleWorkspaceStateDefinition : Function2<Scope, ParametersHolder, Any> {

    override fun invoke(scope: Scope, params: ParametersHolder): Any {
        // The Serializer is selected by the name WorkspaceItemSerializer rather than by a type
        // string. If no binding has that name, the lookup throws.
        return FileStorage<List<app.ui.workspace.ElementSizeState>>(context = scope.androidContext(), fileName = "workspace_state", serializer = scope.get(Serializer::class, named("WorkspaceItemSerializer"), null))

    }
}
