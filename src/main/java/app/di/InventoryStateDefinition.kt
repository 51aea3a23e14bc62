/*
 * Builds the file-backed inventory store, an Int-to-Int map kept in the inventory_state file and
 * handled by the serializer bound under the Map<Int, Int> qualifier.
 */
package app.di

import persistence.Serializer
import org.koin.core.qualifier.named
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import storage.FileStorage

object InventoryStateDefinition : (Scope, ParametersHolder) -> Any {
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any {
        return FileStorage<Map<Int, Int>>(
            scope.androidContext(),
            "inventory_state",
            scope.get<Serializer<Map<Int, Int>>>(named("Map<Int, Int>"))
        )
    }
}
