package app.di2

import com.google.gson.internal.i_2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import storage.FileStorage

object CheatedElementsStoreFactory : (Scope, ParametersHolder) -> FileStorage<Set<Int>> {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ): FileStorage<Set<Int>> {
        // Stored under "cheated_elements"; the serializer found by the "Set<Int>" qualifier must
        // handle Set<Int> to match this store's type.
        return FileStorage<Set<Int>>(
            context = i_2.c(scope),
            key = "cheated_elements",
            serializer = scope.get(qualifier = b3.Strings.qualifierOf("Set<Int>"))
        )
    }
}
