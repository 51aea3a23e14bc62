/*
 * Builds the file-backed store of consumed purchase identifiers, a string list kept in the
 * consumed_purchases_state file and read and written through the List<String> serializer.
 */
package app.di

import persistence.Serializer
import org.koin.core.qualifier.named
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import storage.FileStorage

object ConsumedPurchasesDefinition : (Scope, ParametersHolder) -> Any {
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any {
        // StorageModule registers this as a single Saver under the ConsumedPurchases qualifier, so
        // every consumer shares this one instance.
        return FileStorage<List<String>>(
            scope.androidContext(),
            "consumed_purchases_state",
            scope.get<Serializer<List<String>>>(named("List<String>"))
        )
    }
}
