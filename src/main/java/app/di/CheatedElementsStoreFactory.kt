/*
 * Koin factory that creates a FileStorage of integer sets kept in the file "cheated_elements",
 * using the app's Android context and the serializer registered under the "Set<Int>" qualifier.
 */
package app.di

import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import org.koin.core.qualifier.named
import storage.FileStorage

object CheatedElementsStoreFactory : (Scope, ParametersHolder) -> FileStorage<Set<Int>> {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ): FileStorage<Set<Int>> {
        return FileStorage<Set<Int>>(
            context = scope.androidContext(),
            fileName = "cheated_elements",
            serializer = scope.get(qualifier = named("Set<Int>"))
        )
    }
}
