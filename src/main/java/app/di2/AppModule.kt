package app.di2

import app.ads.EmptyAdUnitProvider
import app.ads.FallbackAdUnitProvider
import app.ads.InterstitialAdManager
import app.ads.SyncAdService
import app.backup.CreateBackup
import app.backup.RestoreProgressFromBackup
import app.config.FeatureFlags
import app.config.FirebaseConfigSource
import app.discount.DiscountSource
import app.haptics.FeedbackPlayer
import app.importer.ImportElementsIntoElementRepository
import app.importer.ImportReactionsIntoReactionRepository
import app.notifications.NotificationHelper
import app.platform.NativeValueSource
import app.preferences.ConfigSource
import app.preferences.ConfigStore
import app.settings.SettingsStore
import app.state.PriorityStore
import app.theme.ThemeAttributes
import app.toast.ToastCreator
import app.toast.ToastShower
import app.ui.workspace.ElementViewFactory
import app.usecases.ApiService
import app.usecases.CachedRepository
import app.usecases.ConfigRepository
import app.usecases.CountUseCase
import app.usecases.CounterUseCase
import app.usecases.DefaultUseCase
import app.usecases.DiscoveryPolicy
import app.usecases.ElementRepository
import app.usecases.ItemListUseCase
import app.usecases.ItemUseCase
import app.usecases.LocalRepository
import app.usecases.MarkGivenElementAsOwned
import app.usecases.MarkGivenReactionAsDiscovered
import app.usecases.ProgressUseCase
import app.usecases.SecondaryRepository
import app.usecases.SecondaryUseCase
import app.usecases.SingleDependencyService
import app.usecases.StandaloneUseCase
import app.usecases.UnlockAllReactions
import app.usecases.UnlockAlmostAllReactions
import com.bumptech.glide.RequestManager
import com.example.core.domain.services.AppService
import com.google.gson.Gson
import data.store.SettingsState
import datasource.Loader
import org.koin.android.ext.koin.androidContext
import org.koin.core.qualifier.StringQualifier
import org.koin.dsl.module
import ui.AnimatorFactory
import usecase.progress.ApplyProgress
import usecase.progress.PersistCurrentProgressLocally
import usecase.progress.ResetProgress
import usecase.progress.RestoreProgressFromLocal

/**
 * The app's bindings: singles are built once and shared, factories build a new instance on every
 * lookup. The two data loaders share the Loader type and differ only by qualifier; the importers
 * themselves are keyed with no qualifier, so lookups need only the class.
 */
object AppModule {
    val appModule = module {
        single<ConfigStore>() { ConfigStoreDefinition(this, it) as ConfigStore }
        single<ConfigSource>() { StorageDefinition(this, it) as ConfigSource }
        single<PriorityStore>() { ConfigProvider(this, it) as PriorityStore }
        single { NotificationHelper(androidContext()) }
        factory<FeedbackPlayer>() { ContextResourceFactory(this, it) as FeedbackPlayer }
        single<SyncAdService>() { SyncServiceDefinition(this, it) as SyncAdService }
        single<EmptyAdUnitProvider>() { EmptyStoreProvider(this, it) as EmptyAdUnitProvider }
        single<FallbackAdUnitProvider>() { FallbackStoreProvider(this, it) as FallbackAdUnitProvider }
        single<RewardedAdsGsonProvider>() { RewardedAdsGsonProvider(this, it) as RewardedAdsGsonProvider }
        single<Gson>() { GsonBuilderProvider(this, it) as Gson }
        single<GsonWrapperProvider>() { GsonWrapperProvider(this, it) as GsonWrapperProvider }
        single<InMemoryStoreProvider>() { InMemoryStoreProvider(this, it) as InMemoryStoreProvider }
        single<ResultCacheProvider>() { ResultCacheProvider(this, it) as ResultCacheProvider }
        single<SettingsStore>() { ReactiveClientProvider(this, it) as SettingsStore }
        single<RequestManager>() { GlideProvider(this, it) as RequestManager }
        factory<ElementViewFactory>() { ImageLoaderFactory(this, it) as ElementViewFactory }
        factory<AnimatorFactory>() { UsageCounterDefinition(this, it) as AnimatorFactory }
        single<ToastCreator>() { RemoteRepositoryDefinition(this, it) as ToastCreator }
        factory<ToastShower>() { CacheHolderDefinition(this, it) as ToastShower }
        factory<SettingsState>() { ServiceFactoryDefinition(this, it) as SettingsState }
        single<ThemeAttributes>() { SingleThemeAttributesDefinition(this, it) as ThemeAttributes }
        single<DiscountSource>() { SingleInteractorListDefinition(this, it) as DiscountSource }
        single<FirebaseConfigSource>() { FirebaseConfigSourceDefinition(this, it) as FirebaseConfigSource }
        single<FeatureFlags>() { FeatureFlagsDefinition(this, it) as FeatureFlags }
        single<InterstitialAdManager>() { InterstitialAdManagerDefinition(this, it) as InterstitialAdManager }
        factory<NativeValueSource>() { AppContextProviderFactory(this, it) as NativeValueSource }
        single<AppService>() { CompositeRepositoryFactory(this, it) as AppService }
        factory<ItemUseCase>() { ItemUseCaseFactory(this, it) as ItemUseCase }
        factory<SecondaryUseCase>() { SecondaryUseCaseFactory(this, it) as SecondaryUseCase }
        factory<ItemListUseCase>() { ItemListUseCaseFactory(this, it) as ItemListUseCase }
        factory<ApiService>() { ApiServiceFactoryDefinition(this, it) as ApiService }
        factory<ElementRepository>() { RepositoryFactoryDefinition(this, it) as ElementRepository }
        factory<ProgressUseCase>() { ProgressFactoryDefinition(this, it) as ProgressUseCase }
        factory<CounterUseCase>() { CounterFactoryDefinition(this, it) as CounterUseCase }
        factory<ConfigRepository>() { ConfigRepositoryFactory(this, it) as ConfigRepository }
        factory<SecondaryRepository>() { SecondaryRepositoryFactory(this, it) as SecondaryRepository }
        factory<CountUseCase>() { ThirdRepositoryFactory(this, it) as CountUseCase }
        factory<CachedRepository>() { FourthRepositoryFactory(this, it) as CachedRepository }
        factory<LocalRepository>() { FifthRepositoryFactory(this, it) as LocalRepository }
        factory<DiscoveryPolicy>() { PolicyFactory(this, it) as DiscoveryPolicy }
        factory<UnlockAllReactions>() { TwoDependencyServiceDefinition(this, it) as UnlockAllReactions }
        factory<UnlockAlmostAllReactions>() { ServiceWithTwoDependenciesDefinition(this, it) as UnlockAlmostAllReactions }
        factory<SingleDependencyService>() { SingleDependencyServiceDefinition(this, it) as SingleDependencyService }
        factory<MarkGivenReactionAsDiscovered>() { SingleDependencyHolderDefinition(this, it) as MarkGivenReactionAsDiscovered }
        factory<DefaultUseCase>() { DefaultUseCaseDefinition(this, it) as DefaultUseCase }
        factory<MarkGivenElementAsOwned>() { MarkGivenElementAsOwnedDefinition(this, it) as MarkGivenElementAsOwned }
        factory<StandaloneUseCase>() { StandaloneUseCaseDefinition(this, it) as StandaloneUseCase }

        // Qualifiers telling apart the two data loaders; the importers below resolve their loader through them
        val elementsLoader = StringQualifier("ElementsLoader")
        val reactionsLoader = StringQualifier("ReactionsLoader")
        factory<Loader<*>>(qualifier = elementsLoader) { ElementsLoaderDefinition(this, it) as Loader<*> }
        factory<Loader<*>>(qualifier = reactionsLoader) { ReactionsLoaderDefinition(this, it) as Loader<*> }
        factory<ImportElementsIntoElementRepository>() { ImportElementsDefinition(elementsLoader)(this, it) as ImportElementsIntoElementRepository }
        factory<ImportReactionsIntoReactionRepository>() { QualifiedStoreFactory(reactionsLoader)(this, it) as ImportReactionsIntoReactionRepository }
        factory<ResetProgress>() { PairUseCaseFactory(this, it) as ResetProgress }
        factory<PersistCurrentProgressLocally>() { QualifiedPairFactory(this, it) as PersistCurrentProgressLocally }
        factory<RestoreProgressFromLocal>() { CompositeUseCaseFactory(this, it) as RestoreProgressFromLocal }
        factory<ApplyProgress>() { ServiceFactoryDefinition2(this, it) as ApplyProgress }
        factory<CreateBackup>() { BackupSerializerFactoryDefinition(this, it) as CreateBackup }
        factory<RestoreProgressFromBackup>() { BackupStoreFactoryDefinition(this, it) as RestoreProgressFromBackup }
    }
}
