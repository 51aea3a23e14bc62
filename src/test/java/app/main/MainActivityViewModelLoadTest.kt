/*
 * Assembles the modules the main view model's load needs, seeds what an earlier session would have
 * saved through named Savers, runs load(), and checks the outcome end to end. Afterwards the
 * reaction source must hold the shipped reactions and the element list the shipped elements with
 * names and flags. AppService's discovered and cheated repositories must hold exactly the saved
 * ids. Koin is global here, so stopKoin after each test is needed before the next startKoin.
 */
package app.main

import android.content.Context
import org.robolectric.annotation.Config
import android.app.Application
import app.ads.AdManager
import app.ads.AdUnitIds
import app.alarms.AlarmManagerSystem
import app.analytics.AnalyticsCenter
import app.config.FeatureFlags
import app.config.RemoteConfigSource
import app.di.NativeValueSourceDefinition
import app.di.AppServiceDefinition
import app.di.RestoreProgressFromLocalFactory
import app.di.CoreModuleHolder
import app.di.GetCountOfOwnedElementsDefinition
import app.di.FactoryAssetsElementsLoaderDefinition
import app.di.FactoryAssetsReactionsLoaderDefinition
import app.di.FactoryImportElementsDefinition
import app.di.GameModule
import app.di.GsonBuilderProvider
import app.di.PreferenceStoreDefinition
import app.di.ReactionRepositoryProvider
import app.di.MainViewModelFactory
import app.di.ResetProgressDefinition
import app.di.PersistCurrentProgressLocallyFactory
import app.di.FactoryImportReactionsDefinition
import app.di.SettingsStoreDefinition
import app.di.ElementRepositoryProvider
import app.di.FeaturesAvailabilityDefinition
import app.di.ApplyProgressDefinition
import app.di.SingleFeatureFlagsDefinition
import app.di.SingleRemoteConfigSourceDefinition
import app.di.CountUseCaseFactory
import app.di.cacheModule
import app.di.storageModule
import app.importer.ImportElementsIntoElementRepository
import app.importer.ImportReactionsIntoReactionRepository
import app.platform.NativeValueSource
import app.settings.SettingsStore
import app.throttle.PreferenceStore
import app.usecases.GetCountOfOwnedElements
import app.usecases.CountUseCase
import auth.GoogleSignInAccountProvider
import auth.PlayGamesAuth
import com.example.core.domain.services.AppService
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.gson.Gson
import data.store.ReactionSource
import data.store.ItemListSource
import data.store.SettingsState
import datasource.Loader
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.core.qualifier.StringQualifier
import org.koin.core.qualifier.named
import org.koin.dsl.bind
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import persistence.Saver
import usecase.progress.ApplyProgress
import usecase.progress.PersistCurrentProgressLocally
import usecase.progress.ResetProgress
import usecase.progress.RestoreProgressFromLocal

@RunWith(RobolectricTestRunner::class)
// a plain Application: the test starts what it needs itself, not MyApplication's Koin
@Config(application = Application::class)
class MainActivityViewModelLoadTest {
    /**
     * Robolectric's application, given to Koin as androidContext.
     */
    private val context: Context = RuntimeEnvironment.getApplication()

    /** Signed out of Play Games: the activity-bound sign-in is not part of the load. */
    private object SignedOut : PlayGamesAuth, GoogleSignInAccountProvider {
        // No errors are emitted and the account stays null, so anything watching accountFlow sees
        // a signed-out user. The three suspend calls return at once without changing that.
        override val errorFlow = MutableSharedFlow<Exception>()
        override val accountFlow = MutableStateFlow<GoogleSignInAccount?>(null)
        override suspend fun signInSilently() {}
        override suspend fun signOut() {}
        override suspend fun launchSignInFlow() {}
    }

    /**
     * AppModule's lines the view model needs (AppModule is not in the build yet), the ones no
     * module registers yet, and ViewModelModuleHolder's line for the view model.
     */
    private val appDefinitions = module {
        // Each entry calls the app's definition class with the scope and parameters and casts to
        // the bound type, so the view model gets the objects the app would build. A single gives
        // one object per Koin, and a factory a new one per lookup.
        single<Gson> { GsonBuilderProvider(this, it) as Gson }
        single<PreferenceStore> { PreferenceStoreDefinition(this, it) as PreferenceStore }
        single<ReactionSource> { ReactionRepositoryProvider(this, it) as ReactionSource }
        single<ItemListSource> { ElementRepositoryProvider(this, it) as ItemListSource }
        single<SettingsStore> { SettingsStoreDefinition(this, it) as SettingsStore }
        // A factory, so every consumer gets its own SettingsState.
        factory<SettingsState> { FeaturesAvailabilityDefinition(this, it) as SettingsState }
        single<RemoteConfigSource> { SingleRemoteConfigSourceDefinition(this, it) as RemoteConfigSource }
        single<FeatureFlags> { SingleFeatureFlagsDefinition(this, it) as FeatureFlags }
        factory<NativeValueSource> { NativeValueSourceDefinition(this, it) as NativeValueSource }
        // AppService is a single, so load() and the assertions below share one instance; that is
        // how the restored ids become visible to the test.
        single<AppService> { AppServiceDefinition(this, it) as AppService }
        factory<GetCountOfOwnedElements> { GetCountOfOwnedElementsDefinition(this, it) as GetCountOfOwnedElements }
        factory<CountUseCase> { CountUseCaseFactory(this, it) as CountUseCase }
        // Both loaders are registered as Loader<*>, so the type alone cannot tell them apart; the
        // qualifier name is what tells Koin which loader an importer gets.
        val elementsLoader = StringQualifier("ElementsLoader")
        val reactionsLoader = StringQualifier("ReactionsLoader")
        // Both loader factories take their qualifier as a named argument, keyed to the
        // StringQualifiers above.
        factory<Loader<*>>(qualifier = elementsLoader) { FactoryAssetsElementsLoaderDefinition(this, it) as Loader<*> }
        factory<Loader<*>>(qualifier = reactionsLoader) { FactoryAssetsReactionsLoaderDefinition(this, it) as Loader<*> }
        // FactoryImportElementsDefinition takes the qualifier first and returns the definition,
        // which wires the importer to the elements loader by name.
        factory<ImportElementsIntoElementRepository> { FactoryImportElementsDefinition(elementsLoader)(this, it) as ImportElementsIntoElementRepository }
        // The reactions importer is wired the same way, to the reactions loader.
        factory<ImportReactionsIntoReactionRepository> { FactoryImportReactionsDefinition(reactionsLoader)(this, it) as ImportReactionsIntoReactionRepository }
        factory<ResetProgress> { ResetProgressDefinition(this, it) as ResetProgress }
        factory<PersistCurrentProgressLocally> { PersistCurrentProgressLocallyFactory(this, it) as PersistCurrentProgressLocally }
        factory<RestoreProgressFromLocal> { RestoreProgressFromLocalFactory(this, it) as RestoreProgressFromLocal }
        factory<ApplyProgress> { ApplyProgressDefinition(this, it) as ApplyProgress }
        // Koin builds these singles on first get, with the Robolectric application as their
        // context.
        single { AnalyticsCenter(androidContext()) }
        single { AlarmManagerSystem(androidContext()) }
        single<AdManager> { ads.RewardedAdManager(androidContext()) }
        single<AdUnitIds> { ads.AdUnitIds() }
        // One SignedOut object answers both PlayGamesAuth and GoogleSignInAccountProvider through
        // bind, so both lookups share the same flows.
        single<PlayGamesAuth> { SignedOut } bind GoogleSignInAccountProvider::class
        // A Koin view-model definition. The test fetches it with a plain get, outside any
        // ViewModelStore.
        viewModel<MainActivityViewModel> { MainViewModelFactory(this, it) as MainActivityViewModel }
    }

    @After
    fun stop() = stopKoin()

    @Test
    fun loadImportsReactionsThenElementsThenRestoresTheLocalProgress() = runBlocking {
        val koin = startKoin {
            androidContext(context)
            // The named Savers fetched below come from these modules, not from appDefinitions.
            modules(storageModule, CoreModuleHolder.module, cacheModule, GameModule.module, appDefinitions)
        }.koin
        // what an earlier session saved: water + fire discovered, pressure given by a hint
        koin.get<Saver<Set<Int>>>(named("discoveredReactionsSaver")).save(setOf(1))
        // Saved through this Koin before load, so the restore inside load reads these sets back.
        koin.get<Saver<Set<Int>>>(named("cheatedElementsSaver")).save(setOf(6))

        // The assertions run as soon as load returns, so the import and the restore must be
        // finished by then.
        koin.get<MainActivityViewModel>().load()

        // These are the counts of the shipped asset files after import.
        assertEquals(27, koin.get<ReactionSource>().getItems().size)
        val elements = koin.get<ItemListSource>()
        assertEquals(30, elements.getCount())
        assertEquals("Water", elements[1]!!.name)
        // lava is a substrate: known only when the reactions came in first
        assertFalse(elements[3]!!.isFinalElement)
        val appService = koin.get<AppService>()
        // Compared as whole sets, so neither the import nor the load may add or drop ids.
        assertEquals(setOf(1), appService.discoveredReactionRepository.getIds())
        assertEquals(setOf(6), appService.cheatedElementsRepository.getIds())
    }
}
