package app.di2

import if_.a_2
import lf.Scope2
import reflect.AbstractArityLambda
import storage.GsonSerializer
import app.function.p_2

object IntSetSerializerFactory : AbstractArityLambda(2), p_2<Scope2, a_2, GsonSerializer<Set<Int>>> {

    override fun k(scope: Scope2,
                   parameters: a_2
    ): GsonSerializer<Set<Int>> {
        // IntSetTypeToken supplies Set<Int>, which matches the serializer's type parameter; the
        // Gson instance is unqualified.
        return GsonSerializer<Set<Int>>(
            gson = scope.get(),
            typeToken = IntSetTypeToken().b  /* Prevent type erasure */
        )
    }

}
