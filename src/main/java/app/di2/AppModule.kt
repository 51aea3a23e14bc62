package app.di2

import kotlin.reflect.KClass

/**
 * Holds appModule, built once from ModuleDefinition when this object is first accessed. Every
 * registration below goes into the receiver that ModuleDefinition is given.
 */
object AppModule {

    /**
     * Registers each type once, in file order, into the hf.a_2 receiver. Entries take one of three
     * paths: kind-1 beans go through g8.n1_2.a, kind-2 beans go through d3.e_2.b, and a few kind-2
     * beans go straight to recv.a with ff.a_2.
     */
    object ModuleDefinition : (hf.a_2) -> Unit {
        override fun invoke(recv: hf.a_2) {
            // Every entry uses this same rootQualifier twice: as the first argument of its bean,
            // and as the last argument of its key from e.i_2.g.
            val rootQualifier = kf.a_2.f
            // This one empty list is shared by every entry. No entry declares extra types beyond
            // its main class, so a lookup must name exactly the class registered.
            val noSecondaryTypes = emptyList<KClass<*>>()

            // Kind-1 pattern: the bean gets the registered class, a null qualifier, the definition
            // and kind 1. The factory is keyed by e.i_2.g(bean.b, null, rootQualifier).
            val configStoreBean = ef.a_2(rootQualifier, app.preferences.ConfigStore::class, null, app.di2.ConfigStoreDefinition, 1, noSecondaryTypes)
            val configStoreFactory = g8.n1_2.a(configStoreBean, recv, e.i_2.g(configStoreBean.b, null, rootQualifier), false)
            // The factory is always built. It is added to recv.b only when recv.a is true;
            // otherwise it is dropped here.
            if (recv.a) {
                recv.b.add(configStoreFactory)
            }
            val configSourceBean = ef.a_2(rootQualifier, app.preferences.ConfigSource::class, null, app.di2.StorageDefinition, 1, noSecondaryTypes)
            val configSourceFactory = g8.n1_2.a(configSourceBean, recv, e.i_2.g(configSourceBean.b, null, rootQualifier), false)
            if (recv.a) {
                recv.b.add(configSourceFactory)
            }
            // Lookups of PriorityStore get what ConfigProvider returns, a DefaultPriorityStore.
            // Callers ask for the registered class, not the produced one.
            val priorityStoreBean = ef.a_2(rootQualifier, app.state.PriorityStore::class, null, app.di2.ConfigProvider, 1, noSecondaryTypes)
            val priorityStoreFactory = g8.n1_2.a(priorityStoreBean, recv, e.i_2.g(priorityStoreBean.b, null, rootQualifier), false)
            if (recv.a) {
                recv.b.add(priorityStoreFactory)
            }
            // Kind-2 entries are handed to d3.e_2.b with the same key shape. They are not added to
            // recv.b here.
            val contextResourceBean = ef.a_2(rootQualifier, app.resources.ContextResource::class, null, app.di2.ContextResourceFactory, 2, noSecondaryTypes)
            d3.e_2.b(contextResourceBean, recv, e.i_2.g(contextResourceBean.b, null, rootQualifier), false)
            val syncAdServiceBean = ef.a_2(rootQualifier, app.ads.SyncAdService::class, null, app.di2.SyncServiceDefinition, 1, noSecondaryTypes)
            val syncAdServiceFactory = g8.n1_2.a(syncAdServiceBean, recv, e.i_2.g(syncAdServiceBean.b, null, rootQualifier), false)
            if (recv.a) {
                recv.b.add(syncAdServiceFactory)
            }
            val emptyAdUnitProviderBean = ef.a_2(rootQualifier, app.ads.EmptyAdUnitProvider::class, null, app.di2.EmptyStoreProvider, 1, noSecondaryTypes)
            val emptyAdUnitProviderFactory = g8.n1_2.a(emptyAdUnitProviderBean, recv, e.i_2.g(emptyAdUnitProviderBean.b, null, rootQualifier), false)
            if (recv.a) {
                recv.b.add(emptyAdUnitProviderFactory)
            }
            val fallbackAdUnitProviderBean = ef.a_2(rootQualifier, app.ads.FallbackAdUnitProvider::class, null, app.di2.FallbackStoreProvider, 1, noSecondaryTypes)
            val fallbackAdUnitProviderFactory = g8.n1_2.a(fallbackAdUnitProviderBean, recv, e.i_2.g(fallbackAdUnitProviderBean.b, null, rootQualifier), false)
            if (recv.a) {
                recv.b.add(fallbackAdUnitProviderFactory)
            }
            // Here the definition object's own class is the registered type. The same holds for
            // the GsonWrapper, InMemoryStore and ResultCache entries that follow.
            val rewardedAdsGsonProviderBean = ef.a_2(rootQualifier, app.di2.RewardedAdsGsonProvider::class, null, app.di2.RewardedAdsGsonProvider, 1, noSecondaryTypes)
            val rewardedAdsGsonProviderFactory = g8.n1_2.a(rewardedAdsGsonProviderBean, recv, e.i_2.g(rewardedAdsGsonProviderBean.b, null, rootQualifier), false)
            if (recv.a) {
                recv.b.add(rewardedAdsGsonProviderFactory)
            }
            // Gson is registered here. GsonMapFactory resolves it by class with no qualifier.
            val gsonBean = ef.a_2(rootQualifier, com.google.gson.Gson::class, null, app.di2.GsonBuilderProvider, 1, noSecondaryTypes)
            val gsonFactory = g8.n1_2.a(gsonBean, recv, e.i_2.g(gsonBean.b, null, rootQualifier), false)
            if (recv.a) {
                recv.b.add(gsonFactory)
            }
            val gsonWrapperProviderBean = ef.a_2(rootQualifier, app.di2.GsonWrapperProvider::class, null, app.di2.GsonWrapperProvider, 1, noSecondaryTypes)
            val gsonWrapperProviderFactory = g8.n1_2.a(gsonWrapperProviderBean, recv, e.i_2.g(gsonWrapperProviderBean.b, null, rootQualifier), false)
            if (recv.a) {
                recv.b.add(gsonWrapperProviderFactory)
            }
            val inMemoryStoreProviderBean = ef.a_2(rootQualifier, app.di2.InMemoryStoreProvider::class, null, app.di2.InMemoryStoreProvider, 1, noSecondaryTypes)
            val inMemoryStoreProviderFactory = g8.n1_2.a(inMemoryStoreProviderBean, recv, e.i_2.g(inMemoryStoreProviderBean.b, null, rootQualifier), false)
            if (recv.a) {
                recv.b.add(inMemoryStoreProviderFactory)
            }
            val resultCacheProviderBean = ef.a_2(rootQualifier, app.di2.ResultCacheProvider::class, null, app.di2.ResultCacheProvider, 1, noSecondaryTypes)
            val resultCacheProviderFactory = g8.n1_2.a(resultCacheProviderBean, recv, e.i_2.g(resultCacheProviderBean.b, null, rootQualifier), false)
            if (recv.a) {
                recv.b.add(resultCacheProviderFactory)
            }
            val settingsStoreBean = ef.a_2(rootQualifier, app.settings.SettingsStore::class, null, app.di2.ReactiveClientProvider, 1, noSecondaryTypes)
            val settingsStoreFactory = g8.n1_2.a(settingsStoreBean, recv, e.i_2.g(settingsStoreBean.b, null, rootQualifier), false)
            if (recv.a) {
                recv.b.add(settingsStoreFactory)
            }
            // Registers the RequestManager that ElementViewFactory's definition resolves.
            val requestManagerBean = ef.a_2(rootQualifier, com.bumptech.glide.RequestManager::class, null, app.di2.GlideProvider, 1, noSecondaryTypes)
            val requestManagerFactory = g8.n1_2.a(requestManagerBean, recv, e.i_2.g(requestManagerBean.b, null, rootQualifier), false)
            if (recv.a) {
                recv.b.add(requestManagerFactory)
            }
            // ImageLoaderFactory resolves ElementRepository, Context, SettingsStore,
            // RequestManager and NativeValueSource. All but Context are registered in this module.
            // Each must be resolvable whenever a new instance is built.
            val elementViewFactoryBean = ef.a_2(rootQualifier, app.ui.workspace.ElementViewFactory::class, null, app.di2.ImageLoaderFactory, 2, noSecondaryTypes)
            d3.e_2.b(elementViewFactoryBean, recv, e.i_2.g(elementViewFactoryBean.b, null, rootQualifier), false)
            val backgroundAnimatorBean = ef.a_2(rootQualifier, reflect.BackgroundAnimator::class, null, app.di2.UsageCounterDefinition, 2, noSecondaryTypes)
            d3.e_2.b(backgroundAnimatorBean, recv, e.i_2.g(backgroundAnimatorBean.b, null, rootQualifier), false)
            val domainCountableBean = ef.a_2(rootQualifier, app.callbacks.DomainCountable::class, null, app.di2.RemoteRepositoryDefinition, 1, noSecondaryTypes)
            val domainCountableFactory = g8.n1_2.a(domainCountableBean, recv, e.i_2.g(domainCountableBean.b, null, rootQualifier), false)
            if (recv.a) {
                recv.b.add(domainCountableFactory)
            }
            val domainProviderBean = ef.a_2(rootQualifier, app.callbacks.DomainProvider::class, null, app.di2.CacheHolderDefinition, 2, noSecondaryTypes)
            d3.e_2.b(domainProviderBean, recv, e.i_2.g(domainProviderBean.b, null, rootQualifier), false)
            val domainUpdatableBean = ef.a_2(rootQualifier, app.data.DomainUpdatable::class, null, app.di2.ServiceFactoryDefinition, 2, noSecondaryTypes)
            d3.e_2.b(domainUpdatableBean, recv, e.i_2.g(domainUpdatableBean.b, null, rootQualifier), false)
            val themeUpdatableBean = ef.a_2(rootQualifier, ui.callbacks.ThemeUpdatable::class, null, app.di2.ThemeUpdatableDefinition, 1, noSecondaryTypes)
            val themeUpdatableFactory = g8.n1_2.a(themeUpdatableBean, recv, e.i_2.g(themeUpdatableBean.b, null, rootQualifier), false)
            if (recv.a) {
                recv.b.add(themeUpdatableFactory)
            }
            val discountSourceBean = ef.a_2(rootQualifier, app.discount.DiscountSource::class, null, app.di2.SingleInteractorListDefinition, 1, noSecondaryTypes)
            val discountSourceFactory = g8.n1_2.a(discountSourceBean, recv, e.i_2.g(discountSourceBean.b, null, rootQualifier), false)
            if (recv.a) {
                recv.b.add(discountSourceFactory)
            }
            val firebaseConfigSourceBean = ef.a_2(rootQualifier, app.config.FirebaseConfigSource::class, null, app.di2.FirebaseConfigSourceDefinition, 1, noSecondaryTypes)
            val firebaseConfigSourceFactory = g8.n1_2.a(firebaseConfigSourceBean, recv, e.i_2.g(firebaseConfigSourceBean.b, null, rootQualifier), false)
            if (recv.a) {
                recv.b.add(firebaseConfigSourceFactory)
            }
            val featureFlagsBean = ef.a_2(rootQualifier, app.config.FeatureFlags::class, null, app.di2.FeatureFlagsDefinition, 1, noSecondaryTypes)
            val featureFlagsFactory = g8.n1_2.a(featureFlagsBean, recv, e.i_2.g(featureFlagsBean.b, null, rootQualifier), false)
            if (recv.a) {
                recv.b.add(featureFlagsFactory)
            }
            val interstitialAdManagerBean = ef.a_2(rootQualifier, app.ads.InterstitialAdManager::class, null, app.di2.InterstitialAdManagerDefinition, 1, noSecondaryTypes)
            val interstitialAdManagerFactory = g8.n1_2.a(interstitialAdManagerBean, recv, e.i_2.g(interstitialAdManagerBean.b, null, rootQualifier), false)
            if (recv.a) {
                recv.b.add(interstitialAdManagerFactory)
            }
            // NativeValueSource is one of ElementViewFactory's dependencies, so it must keep this
            // class as its key.
            val nativeValueSourceBean = ef.a_2(rootQualifier, app.platform.NativeValueSource::class, null, app.di2.AppContextProviderFactory, 2, noSecondaryTypes)
            d3.e_2.b(nativeValueSourceBean, recv, e.i_2.g(nativeValueSourceBean.b, null, rootQualifier), false)
            // AppService is resolved by PolicyFactory and CombinedStoreFactory, both with a
            // null qualifier. Adding a qualifier here would leave those lookups without a match.
            val discoveryServiceBean = ef.a_2(rootQualifier, com.example.core.domain.services.AppService::class, null, app.di2.CompositeRepositoryFactory, 1, noSecondaryTypes)
            val discoveryServiceFactory = g8.n1_2.a(discoveryServiceBean, recv, e.i_2.g(discoveryServiceBean.b, null, rootQualifier), false)
            if (recv.a) {
                recv.b.add(discoveryServiceFactory)
            }
            val itemUseCaseBean = ef.a_2(rootQualifier, app.usecases.ItemUseCase::class, null, app.di2.ItemUseCaseFactory, 2, noSecondaryTypes)
            d3.e_2.b(itemUseCaseBean, recv, e.i_2.g(itemUseCaseBean.b, null, rootQualifier), false)
            val secondaryUseCaseBean = ef.a_2(rootQualifier, app.usecases.SecondaryUseCase::class, null, app.di2.SecondaryUseCaseFactory, 2, noSecondaryTypes)
            d3.e_2.b(secondaryUseCaseBean, recv, e.i_2.g(secondaryUseCaseBean.b, null, rootQualifier), false)
            val itemListUseCaseBean = ef.a_2(rootQualifier, app.usecases.ItemListUseCase::class, null, app.di2.ItemListUseCaseFactory, 2, noSecondaryTypes)
            d3.e_2.b(itemListUseCaseBean, recv, e.i_2.g(itemListUseCaseBean.b, null, rootQualifier), false)
            val apiServiceBean = ef.a_2(rootQualifier, app.usecases.ApiService::class, null, app.di2.ApiServiceFactoryDefinition, 2, noSecondaryTypes)
            d3.e_2.b(apiServiceBean, recv, e.i_2.g(apiServiceBean.b, null, rootQualifier), false)
            val elementRepositoryBean = ef.a_2(rootQualifier, app.usecases.ElementRepository::class, null, app.di2.RepositoryFactoryDefinition, 2, noSecondaryTypes)
            d3.e_2.b(elementRepositoryBean, recv, e.i_2.g(elementRepositoryBean.b, null, rootQualifier), false)
            val progressUseCaseBean = ef.a_2(rootQualifier, app.usecases.ProgressUseCase::class, null, app.di2.ProgressFactoryDefinition, 2, noSecondaryTypes)
            d3.e_2.b(progressUseCaseBean, recv, e.i_2.g(progressUseCaseBean.b, null, rootQualifier), false)
            val counterUseCaseBean = ef.a_2(rootQualifier, app.usecases.CounterUseCase::class, null, app.di2.CounterFactoryDefinition, 2, noSecondaryTypes)
            d3.e_2.b(counterUseCaseBean, recv, e.i_2.g(counterUseCaseBean.b, null, rootQualifier), false)
            val configRepositoryBean = ef.a_2(rootQualifier, app.usecases.ConfigRepository::class, null, app.di2.ConfigRepositoryFactory, 2, noSecondaryTypes)
            d3.e_2.b(configRepositoryBean, recv, e.i_2.g(configRepositoryBean.b, null, rootQualifier), false)
            val secondaryRepositoryBean = ef.a_2(rootQualifier, app.usecases.SecondaryRepository::class, null, app.di2.SecondaryRepositoryFactory, 2, noSecondaryTypes)
            d3.e_2.b(secondaryRepositoryBean, recv, e.i_2.g(secondaryRepositoryBean.b, null, rootQualifier), false)
            val countUseCaseBean = ef.a_2(rootQualifier, app.usecases.CountUseCase::class, null, app.di2.ThirdRepositoryFactory, 2, noSecondaryTypes)
            d3.e_2.b(countUseCaseBean, recv, e.i_2.g(countUseCaseBean.b, null, rootQualifier), false)
            val cachedRepositoryBean = ef.a_2(rootQualifier, app.usecases.CachedRepository::class, null, app.di2.FourthRepositoryFactory, 2, noSecondaryTypes)
            d3.e_2.b(cachedRepositoryBean, recv, e.i_2.g(cachedRepositoryBean.b, null, rootQualifier), false)
            val localRepositoryBean = ef.a_2(rootQualifier, app.usecases.LocalRepository::class, null, app.di2.FifthRepositoryFactory, 2, noSecondaryTypes)
            d3.e_2.b(localRepositoryBean, recv, e.i_2.g(localRepositoryBean.b, null, rootQualifier), false)
            val discoveryPolicyBean = ef.a_2(rootQualifier, app.usecases.DiscoveryPolicy::class, null, app.di2.PolicyFactory, 2, noSecondaryTypes)
            d3.e_2.b(discoveryPolicyBean, recv, e.i_2.g(discoveryPolicyBean.b, null, rootQualifier), false)
            val unlockAllReactionsBean = ef.a_2(rootQualifier, app.usecases.UnlockAllReactions::class, null, app.di2.TwoDependencyServiceDefinition, 2, noSecondaryTypes)
            d3.e_2.b(unlockAllReactionsBean, recv, e.i_2.g(unlockAllReactionsBean.b, null, rootQualifier), false)
            val unlockAlmostAllReactionsBean = ef.a_2(rootQualifier, app.usecases.UnlockAlmostAllReactions::class, null, app.di2.ServiceWithTwoDependenciesDefinition, 2, noSecondaryTypes)
            d3.e_2.b(unlockAlmostAllReactionsBean, recv, e.i_2.g(unlockAlmostAllReactionsBean.b, null, rootQualifier), false)
            val singleDependencyServiceBean = ef.a_2(rootQualifier, app.usecases.SingleDependencyService::class, null, app.di2.SingleDependencyServiceDefinition, 2, noSecondaryTypes)
            d3.e_2.b(singleDependencyServiceBean, recv, e.i_2.g(singleDependencyServiceBean.b, null, rootQualifier), false)
            val markGivenReactionAsDiscoveredBean = ef.a_2(rootQualifier, app.usecases.MarkGivenReactionAsDiscovered::class, null, app.di2.SingleDependencyHolderDefinition, 2, noSecondaryTypes)
            d3.e_2.b(markGivenReactionAsDiscoveredBean, recv, e.i_2.g(markGivenReactionAsDiscoveredBean.b, null, rootQualifier), false)
            val defaultUseCaseBean = ef.a_2(rootQualifier, app.usecases.DefaultUseCase::class, null, app.di2.DefaultUseCaseDefinition, 2, noSecondaryTypes)
            d3.e_2.b(defaultUseCaseBean, recv, e.i_2.g(defaultUseCaseBean.b, null, rootQualifier), false)
            val markGivenElementAsOwnedBean = ef.a_2(rootQualifier, app.usecases.MarkGivenElementAsOwned::class, null, app.di2.MarkGivenElementAsOwnedDefinition, 2, noSecondaryTypes)
            d3.e_2.b(markGivenElementAsOwnedBean, recv, e.i_2.g(markGivenElementAsOwnedBean.b, null, rootQualifier), false)
            val standaloneUseCaseBean = ef.a_2(rootQualifier, app.usecases.StandaloneUseCase::class, null, app.di2.StandaloneUseCaseDefinition, 2, noSecondaryTypes)
            // Unlike its neighbours, this kind-2 entry goes straight to recv.a with ff.a_2(bean)
            // instead of d3.e_2.b. The key is built the same way.
            recv.a(e.i_2.g(standaloneUseCaseBean.b, null, rootQualifier), ff.a_2(standaloneUseCaseBean), false)

            // Qualifiers telling apart the two data loaders; the importers below resolve their loader through them
            val elementsLoader = jf.b_2("ElementsLoader")
            val reactionsLoader = jf.b_2("ReactionsLoader")

            // Both loaders are registered under DataLoader::class. Only the qualifier, passed to
            // both ef.a_2 and e.i_2.g, keeps their keys apart, and no DataLoader entry here is
            // keyed with a null qualifier.
            val elementsLoaderBean = ef.a_2(rootQualifier, app.loader.DataLoader::class, elementsLoader, app.di2.ElementsLoaderDefinition, 2, noSecondaryTypes)
            d3.e_2.b(elementsLoaderBean, recv, e.i_2.g(elementsLoaderBean.b, elementsLoader, rootQualifier), false)
            val reactionsLoaderBean = ef.a_2(rootQualifier, app.loader.DataLoader::class, reactionsLoader, app.di2.ReactionsLoaderDefinition, 2, noSecondaryTypes)
            // The reactions loader takes the same direct recv.a path as the standalone use case
            // above.
            recv.a(e.i_2.g(reactionsLoaderBean.b, reactionsLoader, rootQualifier), ff.a_2(reactionsLoaderBean), false)
            // The importer definitions receive the qualifier object itself: elementsLoader goes to
            // the elements importer, reactionsLoader to the reactions importer. Swapping them
            // swaps the loaders the importers get.
            val importElementsBean = ef.a_2(rootQualifier, app.importer.ImportElementsIntoElementRepository::class, null, app.di2.ImportElementsDefinition(elementsLoader), 2, noSecondaryTypes)
            recv.a(e.i_2.g(importElementsBean.b, null, rootQualifier), ff.a_2(importElementsBean), false)
            // The importers themselves are keyed with a null qualifier, so lookups need only the
            // class.
            val importReactionsBean = ef.a_2(rootQualifier, app.importer.ImportReactionsIntoReactionRepository::class, null, app.di2.QualifiedStoreFactory(reactionsLoader), 2, noSecondaryTypes)
            d3.e_2.b(importReactionsBean, recv, e.i_2.g(importReactionsBean.b, null, rootQualifier), false)
            val resetProgressBean = ef.a_2(rootQualifier, usecase.progress.ResetProgress::class, null, app.di2.PairUseCaseFactory, 2, noSecondaryTypes)
            d3.e_2.b(resetProgressBean, recv, e.i_2.g(resetProgressBean.b, null, rootQualifier), false)
            val persistCurrentProgressLocallyBean = ef.a_2(rootQualifier, usecase.progress.PersistCurrentProgressLocally::class, null, app.di2.QualifiedPairFactory, 2, noSecondaryTypes)
            d3.e_2.b(persistCurrentProgressLocallyBean, recv, e.i_2.g(persistCurrentProgressLocallyBean.b, null, rootQualifier), false)
            val restoreProgressFromLocalBean = ef.a_2(rootQualifier, usecase.progress.RestoreProgressFromLocal::class, null, app.di2.CompositeUseCaseFactory, 2, noSecondaryTypes)
            d3.e_2.b(restoreProgressFromLocalBean, recv, e.i_2.g(restoreProgressFromLocalBean.b, null, rootQualifier), false)
            val applyProgressBean = ef.a_2(rootQualifier, usecase.progress.ApplyProgress::class, null, app.di2.ServiceFactoryDefinition2, 2, noSecondaryTypes)
            d3.e_2.b(applyProgressBean, recv, e.i_2.g(applyProgressBean.b, null, rootQualifier), false)
            val createBackupBean = ef.a_2(rootQualifier, app.backup.CreateBackup::class, null, app.di2.BackupSerializerFactoryDefinition, 2, noSecondaryTypes)
            d3.e_2.b(createBackupBean, recv, e.i_2.g(createBackupBean.b, null, rootQualifier), false)
            val restoreProgressFromBackupBean = ef.a_2(rootQualifier, app.backup.RestoreProgressFromBackup::class, null, app.di2.BackupStoreFactoryDefinition, 2, noSecondaryTypes)
            // The backup entries are registered last. Nothing in this module depends on them.
            d3.e_2.b(restoreProgressFromBackupBean, recv, e.i_2.g(restoreProgressFromBackupBean.b, null, rootQualifier), false)
        }
    }

    val appModule: hf.a_2 = androidx.appcompat.widget.o_2.f(false, ModuleDefinition, 1)
}
