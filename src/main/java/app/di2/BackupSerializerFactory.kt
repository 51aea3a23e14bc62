package app.di2

import com.example.core.domain.model.Backup
import if_.a_2
import lf.Scope2
import reflect.AbstractArityLambda
import storage.GsonSerializer
import app.function.p_2

object BackupSerializerFactory : AbstractArityLambda(2), p_2<Scope2, a_2, GsonSerializer<Backup>> {

    override fun k(
        scope: Scope2,
        parameters: a_2
    ): GsonSerializer<Backup> {
        // The Gson instance comes unqualified from the scope, and BackupTypeToken supplies the
        // full Backup type.
        return GsonSerializer<Backup>(
            gson = scope.get(),
            typeToken = BackupTypeToken().b  /* Prevent type erasure */
        )
    }

}
