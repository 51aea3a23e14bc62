/*
 * Builds the file-backed store for daily response state, an Int-to-Long map kept in
 * daily_response_provider_state; StorageModule registers it as the single DailyResponseProvider
 * Saver.
 */
package app.di

import persistence.Serializer
import org.koin.core.qualifier.named
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import storage.FileStorage

object DailyResponseProviderDefinition : (Scope, ParametersHolder) -> Any {
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any {
        return FileStorage<Map<Int, Long>>(
            scope.androidContext(),
            "daily_response_provider_state",
            scope.get<Serializer<Map<Int, Long>>>(named("Map<Int, Long>")),
        )
    }
}
