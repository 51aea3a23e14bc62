/*
 * Declares a Koin module that maps each app-facing type to a definition object, so callers ask the
 * container for an interface and get whatever the matching definition builds. Each binding passes
 * the current Scope and the lookup's ParametersHolder to its definition. It then casts the result
 * back to the bound type, so a definition that returns the wrong class fails with
 * ClassCastException when the type is looked up, not when the module loads. Dependencies between
 * bindings are resolved at lookup time, so their order inside the module does not matter. The
 * module expects a Koin instance started with an Android context, which the context-based bindings
 * read.
 */
package app.di

import app.ads.AdUnitIds
import app.ads.TestDeviceIdSource
import app.ads.InterstitialAdManager
import app.ads.AdManager
import app.alarms.AlarmManagerSystem
import app.analytics.AnalyticsCenter
import app.ads.AppOpenAdController
import app.backup.CreateBackup
import app.backup.RestoreProgressFromBackup
import app.config.FeatureFlags
import app.config.RemoteConfigSource
import app.haptics.FeedbackPlayer
import app.importer.ImportElementsIntoElementRepository
import app.importer.ImportReactionsIntoReactionRepository
import app.notifications.NotificationHelper
import app.platform.NativeValueSource
import app.settings.SettingsStore
import app.state.PriorityStore
import app.throttle.PreferenceStore
import app.theme.ThemeAttributes
import app.toast.ToastCreator
import app.toast.ToastShower
import app.ui.workspace.ElementViewFactory
import app.usecases.AppServiceHolderA
import app.usecases.AppServiceHolderB
import app.usecases.AppServiceHolderD
import app.usecases.GetIdsOfElementsSortedByName
import app.usecases.GetIdsOfOwnedElements
import app.usecases.AppServiceHolderG
import app.usecases.AppServiceHolderH
import app.usecases.GetIdsOfUsefulElements
import app.usecases.GetListOfPossibleElementsToDiscover
import app.usecases.AppServiceHolderK
import app.usecases.GetCountOfOwnedElements
import app.usecases.AppServiceHolderM
import app.usecases.GetOwnedElementsSortedByName
import app.usecases.AppServiceHolderO
import app.usecases.GetRecentlyDiscoveredElements
import app.usecases.CountUseCase
import app.usecases.MarkGivenElementAsOwned
import app.usecases.MarkGivenReactionAsDiscovered
import app.usecases.UnlockAllReactions
import app.usecases.UnlockAlmostAllReactions
import com.bumptech.glide.RequestManager
import com.example.core.domain.services.AppService
import com.google.gson.Gson
import data.store.ReactionSource
import data.store.ItemListSource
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
    /**
     * The lambda only registers definitions. Singles here are not created at start, so no instance
     * is built until the first lookup of its type.
     */
    val appModule = module {
        single<PriorityStore>() { PriorityStoreProvider(this, it) as PriorityStore }
        // These three are constructed directly with androidContext(), which throws if Koin was
        // started without an Android context. As singles, each keeps that one context for the life
        // of the container.
        single { NotificationHelper(androidContext()) }
        single { AlarmManagerSystem(androidContext()) }
        single { AnalyticsCenter(androidContext()) }
        // Factory: two lookups, for example from two screens, run VibrationHelperFactory twice and
        // yield two separate FeedbackPlayer instances.
        factory<FeedbackPlayer>() { VibrationHelperFactory(this, it) as FeedbackPlayer }
        single<AppOpenAdController>() { AppOpenAdManagerDefinition(this, it) as AppOpenAdController }
        single<AdUnitIds>() { AdUnitIdsDefinition(this, it) as AdUnitIds }
        single<TestDeviceIdSource>() { TestDeviceIdsProvider(this, it) as TestDeviceIdSource }
        single<AdManager>() { RewardedAdManagerProvider(this, it) as AdManager }
        single<Gson>() { GsonBuilderProvider(this, it) as Gson }
        single<PreferenceStore>() { PreferenceStoreDefinition(this, it) as PreferenceStore }
        single<ReactionSource>() { ReactionRepositoryProvider(this, it) as ReactionSource }
        single<ItemListSource>() { ElementRepositoryProvider(this, it) as ItemListSource }
        single<SettingsStore>() { SettingsStoreDefinition(this, it) as SettingsStore }
        // Single, so GlideProvider runs once and every caller shares the same RequestManager, tied
        // to the context Koin was started with rather than to any one screen.
        single<RequestManager>() { GlideProvider(this, it) as RequestManager }
        factory<ElementViewFactory>() { ElementViewFactoryDefinition(this, it) as ElementViewFactory }
        factory<AnimatorFactory>() { AnimatorFactoryDefinition(this, it) as AnimatorFactory }
        single<ToastCreator>() { ToastCreatorDefinition(this, it) as ToastCreator }
        factory<ToastShower>() { ToastMessengerDefinition(this, it) as ToastShower }
        // A factory despite the state type: SettingsState is rebuilt by
        // FeaturesAvailabilityDefinition on every lookup, never cached by the container.
        factory<SettingsState>() { FeaturesAvailabilityDefinition(this, it) as SettingsState }
        single<ThemeAttributes>() { SingleThemeAttributesDefinition(this, it) as ThemeAttributes }
        single<RemoteConfigSource>() { SingleRemoteConfigSourceDefinition(this, it) as RemoteConfigSource }
        single<FeatureFlags>() { SingleFeatureFlagsDefinition(this, it) as FeatureFlags }
        single<InterstitialAdManager>() { SingleAdStateTrackerDefinition(this, it) as InterstitialAdManager }
        factory<NativeValueSource>() { NativeValueSourceDefinition(this, it) as NativeValueSource }
        // Single: one AppService is shared by everything that resolves it, including the holder
        // factories below that wrap it.
        single<AppService>() { AppServiceDefinition(this, it) as AppService }
        factory<AppServiceHolderA>() { ItemUseCaseFactory(this, it) as AppServiceHolderA }
        factory<GetIdsOfUsefulElements>() { GetIdsOfUsefulElementsDefinition(this, it) as GetIdsOfUsefulElements }
        factory<AppServiceHolderD>() { ItemListUseCaseFactory(this, it) as AppServiceHolderD }
        factory<GetListOfPossibleElementsToDiscover>() { GetListOfPossibleElementsToDiscoverDefinition(this, it) as GetListOfPossibleElementsToDiscover }
        factory<AppServiceHolderG>() { RepositoryFactoryDefinition(this, it) as AppServiceHolderG }
        factory<AppServiceHolderK>() { ProgressFactoryDefinition(this, it) as AppServiceHolderK }
        factory<GetCountOfOwnedElements>() { GetCountOfOwnedElementsDefinition(this, it) as GetCountOfOwnedElements }
        factory<GetOwnedElementsSortedByName>() { GetOwnedElementsSortedByNameDefinition(this, it) as GetOwnedElementsSortedByName }
        factory<GetRecentlyDiscoveredElements>() { GetRecentlyDiscoveredElementsDefinition(this, it) as GetRecentlyDiscoveredElements }
        factory<CountUseCase>() { CountUseCaseFactory(this, it) as CountUseCase }
        factory<GetIdsOfElementsSortedByName>() { GetIdsOfElementsSortedByNameDefinition(this, it) as GetIdsOfElementsSortedByName }
        factory<GetIdsOfOwnedElements>() { GetIdsOfOwnedElementsDefinition(this, it) as GetIdsOfOwnedElements }
        // PolicyFactory resolves AppService by class, so two lookups give two distinct
        // AppServiceHolderM objects that both hold the same single AppService from above.
        factory<AppServiceHolderM>() { PolicyFactory(this, it) as AppServiceHolderM }
        factory<UnlockAllReactions>() { UnlockAllReactionsDefinition(this, it) as UnlockAllReactions }
        factory<UnlockAlmostAllReactions>() { UnlockAlmostAllReactionsDefinition(this, it) as UnlockAlmostAllReactions }
        factory<AppServiceHolderO>() { SingleDependencyServiceDefinition(this, it) as AppServiceHolderO }
        factory<MarkGivenReactionAsDiscovered>() { MarkGivenReactionAsDiscoveredDefinition(this, it) as MarkGivenReactionAsDiscovered }
        factory<AppServiceHolderB>() { FactoryAppServiceHolderBDefinition(this, it) as AppServiceHolderB }
        factory<MarkGivenElementAsOwned>() { FactoryMarkGivenElementAsOwnedDefinition(this, it) as MarkGivenElementAsOwned }
        factory<AppServiceHolderH>() { FactoryAppServiceHolderHDefinition(this, it) as AppServiceHolderH }

        // Qualifiers telling apart the two data loaders; the importers below resolve their loader through them
        val elementsLoader = StringQualifier("ElementsLoader")
        // Local values of the module lambda, so they must appear before the bindings that use
        // them. Keys match by the qualifier's string, and one instance feeds both the loader
        // registration and the importer lookup, so renaming here changes both sides together.
        val reactionsLoader = StringQualifier("ReactionsLoader")
        // Generics are erased, so both loaders register under the same Loader class. Only the
        // qualifier keeps the two keys apart; without it the two registrations would collide on
        // one key.
        factory<Loader<*>>(qualifier = elementsLoader) { FactoryAssetsElementsLoaderDefinition(this, it) as Loader<*> }
        factory<Loader<*>>(qualifier = reactionsLoader) { FactoryAssetsReactionsLoaderDefinition(this, it) as Loader<*> }
        // FactoryImportElementsDefinition is called with the qualifier first, and the function it
        // returns is then invoked with the scope and parameters. The qualifier is fixed when the
        // module is built, while a new importer is made on each lookup.
        factory<ImportElementsIntoElementRepository>() { FactoryImportElementsDefinition(elementsLoader)(this, it) as ImportElementsIntoElementRepository }
        // Same shape, paired with reactionsLoader. Swapping the two qualifiers would hand each
        // importer the other importer's loader.
        factory<ImportReactionsIntoReactionRepository>() { FactoryImportReactionsDefinition(reactionsLoader)(this, it) as ImportReactionsIntoReactionRepository }
        // The progress use cases are all factories, so each lookup gets its own instance. Any
        // state they must share has to live in singles they resolve, not in these objects.
        factory<ResetProgress>() { ResetProgressDefinition(this, it) as ResetProgress }
        factory<PersistCurrentProgressLocally>() { PersistCurrentProgressLocallyFactory(this, it) as PersistCurrentProgressLocally }
        factory<RestoreProgressFromLocal>() { RestoreProgressFromLocalFactory(this, it) as RestoreProgressFromLocal }
        factory<ApplyProgress>() { ApplyProgressDefinition(this, it) as ApplyProgress }
        // Backup creation and restore from backup are factories too, built fresh by their
        // definitions on each lookup.
        factory<CreateBackup>() { CreateBackupDefinition(this, it) as CreateBackup }
        factory<RestoreProgressFromBackup>() { RestoreProgressFromBackupDefinition(this, it) as RestoreProgressFromBackup }
    }
}
