package app.di

import android.content.SharedPreferences
import app.importer.RemoteBackupHolder
import usecase.progress.UploadProgressToTheCloud
import datasource.BackupRemoteDataSource
import data.store.KeyValueStore
import org.koin.dsl.module
import playgames.SavedGames

/**
 * Factory entries build a fresh instance on every lookup; SavedGames and BackupRemoteDataSource are
 * singles, built once and shared by every consumer.
 */
val cacheModule = module {
    factory<SharedPreferences>() { DefaultPreferencesProvider(this, it) as SharedPreferences }
    factory<KeyValueStore>() { PreferenceSaveIdStoreFactory(this, it) as KeyValueStore }
    single<SavedGames>() {
        SavedGamesProvider(this, it) as SavedGames
    }
    single<BackupRemoteDataSource>() { BackupServiceProvider(this, it) as BackupRemoteDataSource }
    factory<RemoteBackupHolder>() { RemoteBackupHolderFactory(this, it) as RemoteBackupHolder }
    factory<UploadProgressToTheCloud>() { UploadProgressToTheCloudFactory(this, it) as UploadProgressToTheCloud }
}
