/*
 * Koin factory that builds a GsonSerializer for Backup from the scope's shared Gson instance and
 * the runtime Type held by BackupTypeToken.
 */
package app.di

import com.example.core.domain.model.Backup
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import storage.GsonSerializer

object BackupSerializerFactory : (Scope, ParametersHolder) -> GsonSerializer<Backup> {

    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ): GsonSerializer<Backup> {
        return GsonSerializer<Backup>(
            gson = scope.get(),
            type = BackupTypeToken().type  /* Prevent type erasure */
        )
    }

}
