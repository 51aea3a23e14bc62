package app.di2

import if_.a_2
import lf.Scope2
import reflect.AbstractArityLambda
import storage.GsonSerializer
import app.function.p_2

object StringListSerializerFactory : AbstractArityLambda(2), p_2<Scope2, a_2, GsonSerializer<List<String>>> {

    override fun k(
        scope: Scope2,
        parameters: a_2
    ): GsonSerializer<List<String>> {
        // StringListType supplies the List<String> token, which matches the serializer's declared
        // type.
        return GsonSerializer<List<String>>(
            gson = scope.get(),
            typeToken = StringListType().b  /* Prevent type erasure */
        )
    }

}
