package app.di2

import android.content.Context
import com.example.core.domain.services.AppService
import app.features.PlayGamesBackupRemoteDataSource
import app.platform.NativeValueSource
import backup.BackupSerializer
import data.store.KeyValueStore
import org.koin.core.parameter.ParametersHolder
import playgames.SavedGames
import org.koin.core.scope.Scope
import signin.GoogleSignInAccountProvider
import org.koin.core.qualifier.named

object BackupServiceProvider : Function2<Scope, ParametersHolder, Any> {
    override operator fun invoke(scope: Scope, parameters: ParametersHolder): PlayGamesBackupRemoteDataSource {
        // Each dependency is resolved by its type, except the serializer, which must be registered
        // under the qualifier "backupSerializer" for this lookup to find it.
        return PlayGamesBackupRemoteDataSource(
            context = scope.get<Context>(),
            accountProvider = scope.get<GoogleSignInAccountProvider>(),
            api = scope.get<SavedGames>(),
            serializer = scope.get<BackupSerializer>(named("backupSerializer")),
            packageName = scope.get<NativeValueSource>(),
            packageProvider = scope.get<AppService>(),
            dispatchers = scope.get<KeyValueStore>(),
        )
    }
}
