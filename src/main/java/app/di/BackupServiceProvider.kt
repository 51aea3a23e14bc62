/*
 * Builds a PlayGamesBackupRemoteDataSource from a Koin scope by looking up each of its seven
 * dependencies there. The parameters are ignored, so the result depends only on what the scope has
 * registered.
 */
package app.di

import android.content.Context
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import com.example.core.domain.services.AppService
import app.features.PlayGamesBackupRemoteDataSource
import app.platform.NativeValueSource
import com.example.core.domain.model.Backup
import data.store.KeyValueStore
import persistence.Serializer
import playgames.SavedGames
import auth.GoogleSignInAccountProvider
import org.koin.core.qualifier.named

/**
 * The Function2 over Scope and ParametersHolder has the same shape as a Koin definition lambda.
 * invoke narrows the declared Any to the concrete data source type.
 */
object BackupServiceProvider : Function2<Scope, ParametersHolder, Any> {
    /**
     * The scope is queried again on every call. KeyValueStore is the dependency passed in as
     * currentSaveIdTracker.
     */
    override operator fun invoke(scope: Scope, parameters: ParametersHolder): PlayGamesBackupRemoteDataSource {
        // Each dependency is resolved by its type, except the serializer, which must be registered
        // under the qualifier "backupSerializer" for this lookup to find it.
        return PlayGamesBackupRemoteDataSource(
            context = scope.get<Context>(),
            googleSignInAccountProvider = scope.get<GoogleSignInAccountProvider>(),
            savedGames = scope.get<SavedGames>(),
            serializer = scope.get<Serializer<Backup>>(named("backupSerializer")),
            values = scope.get<NativeValueSource>(),
            appService = scope.get<AppService>(),
            currentSaveIdTracker = scope.get<KeyValueStore>(),
        )
    }
}
