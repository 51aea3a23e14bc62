package app.di2

import com.google.gson.internal.i_2
import if_.a_2
import lf.Scope2
import reflect.AbstractArityLambda
import storage.FileStorage
import app.function.p_2

object CheatedElementsStoreFactory : AbstractArityLambda(2), p_2<Scope2, a_2, FileStorage<Set<Int>>> {
    override fun k(
        scope: Scope2,
        parameters: a_2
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
