package app.di2

import androidx.appcompat.widget.o_2
import app.collections.Kind
import app.registry.FactoryRegistry
import app.scope.ScopeRegistry
import app.util.PreconditionUtils
import app.main.MainActivityViewModel
import app.faq.FaqViewModel
import app.roulette.WheelViewModel
import app.settings2.SettingsViewModel
import app.ui.encyclopedia.EncyclopediaViewModel
import app.ui.main.ElementStackViewModel
import app.ui.main.ElementsCatalogViewModel
import app.ui.main.MainFragmentViewModel
import app.ui.main.TopPanelViewModel
import app.ui.possibleelements.DiscoveryManager
import app.ui.splash.SplashViewModel
import app.premium.PremiumDialogViewModel
import shop.ShopViewModel
import cyvivo.CyviVoViewModel
import viewmodel.PlayGamesViewModel
import registration.ViewModelRegistrar
import ui.callbacks.BeanDefinition

/**
 * Registers fifteen view model definitions through ViewModelRegistrar. All use the root qualifier
 * and Singleton kind, and pass 2 where CoreModuleHolder passes 1.
 */
object ViewModelModuleHolder {
    val module: FactoryRegistry = o_2.f(false, {
        val q = ScopeRegistry.rootQualifier
        val kind = Kind.Singleton
        // viewModel for MainActivityViewModel
        val def1 = BeanDefinition(q,
            MainActivityViewModel::class,
            null, MainViewModelFactory,
            2, kind
        )
        // MainActivityViewModel is keyed on q directly. Every later entry is keyed on childQ.
        ViewModelRegistrar.register(def1, this, PreconditionUtils.buildScopeKey(def1.primaryType, null, q), false)
        // childQ is the same object as q, so every view model lands under the root scope key.
        // Giving it another value would move all later entries.
        val childQ = q
        // viewModel for MainFragmentViewModel
        val def2 = BeanDefinition(childQ,
            MainFragmentViewModel::class,
            null, ProfileViewModelFactory,
            2, kind
        )
        ViewModelRegistrar.register(def2, this, PreconditionUtils.buildScopeKey(def2.primaryType, null, childQ), false)
        // viewModel for ElementStackViewModel
        val def3 = BeanDefinition(childQ,
            ElementStackViewModel::class,
            null, WorkspaceViewModelFactory,
            2, kind
        )
        ViewModelRegistrar.register(def3, this, PreconditionUtils.buildScopeKey(def3.primaryType, null, childQ), false)
        // viewModel for ElementsCatalogViewModel
        val def4 = BeanDefinition(childQ,
            ElementsCatalogViewModel::class,
            null, ItemViewModelFactory,
            2, kind
        )
        ViewModelRegistrar.register(def4, this, PreconditionUtils.buildScopeKey(def4.primaryType, null, childQ), false)
        // viewModel for EncyclopediaViewModel
        val def5 = BeanDefinition(childQ,
            EncyclopediaViewModel::class,
            null, SettingsViewModelFactory,
            2, kind
        )
        ViewModelRegistrar.register(def5, this, PreconditionUtils.buildScopeKey(def5.primaryType, null, childQ), false)
        // viewModel for PremiumDialogViewModel
        val def6 = BeanDefinition(childQ,
            PremiumDialogViewModel::class,
            null, ProfileViewModelDefinition,
            2, kind
        )
        // Keys come from the view model class, not the factory object. Registering a second
        // definition for PremiumDialogViewModel would produce the same key.
        ViewModelRegistrar.register(def6, this, PreconditionUtils.buildScopeKey(def6.primaryType, null, childQ), false)
        // viewModel for DiscoveryManager
        val def7 = BeanDefinition(childQ,
            DiscoveryManager::class,
            null, StatsViewModelDefinition,
            2, kind
        )
        // DiscoveryManager's factory resolves the ItemCounter single from CoreModuleHolder. That
        // module must be loaded before this view model is requested.
        ViewModelRegistrar.register(def7, this, PreconditionUtils.buildScopeKey(def7.primaryType, null, childQ), false)
        // viewModel for FaqViewModel
        val def8 = BeanDefinition(childQ,
            FaqViewModel::class,
            null, SettingsViewModelDefinition,
            2, kind
        )
        ViewModelRegistrar.register(def8, this, PreconditionUtils.buildScopeKey(def8.primaryType, null, childQ), false)
        // viewModel for WheelViewModel
        val def9 = BeanDefinition(childQ,
            WheelViewModel::class,
            null, HistoryViewModelDefinition,
            2, kind
        )
        ViewModelRegistrar.register(def9, this, PreconditionUtils.buildScopeKey(def9.primaryType, null, childQ), false)
        // viewModel for TopPanelViewModel
        val def10 = BeanDefinition(childQ,
            TopPanelViewModel::class,
            null, TopPanelViewModelDefinition,
            2, kind
        )
        ViewModelRegistrar.register(def10, this, PreconditionUtils.buildScopeKey(def10.primaryType, null, childQ), false)
        // viewModel for SplashViewModel
        val def11 = BeanDefinition(childQ,
            SplashViewModel::class,
            null, SplashViewModelDefinition,
            2, kind
        )
        ViewModelRegistrar.register(def11, this, PreconditionUtils.buildScopeKey(def11.primaryType, null, childQ), false)
        // viewModel for CyviVoViewModel
        val def12 = BeanDefinition(childQ,
            CyviVoViewModel::class,
            null, CyviVoViewModelDefinition,
            2, kind
        )
        ViewModelRegistrar.register(def12, this, PreconditionUtils.buildScopeKey(def12.primaryType, null, childQ), false)
        // viewModel for SettingsViewModel
        val def13 = BeanDefinition(childQ,
            SettingsViewModel::class,
            null, SettingsScreenViewModelDefinition,
            2, kind
        )
        ViewModelRegistrar.register(def13, this, PreconditionUtils.buildScopeKey(def13.primaryType, null, childQ), false)
        // viewModel for ShopViewModel
        val def14 = BeanDefinition(childQ,
            ShopViewModel::class,
            null, ShopViewModelDefinition,
            2, kind
        )
        ViewModelRegistrar.register(def14, this, PreconditionUtils.buildScopeKey(def14.primaryType, null, childQ), false)
        // viewModel for PlayGamesViewModel
        val def15 = BeanDefinition(childQ,
            PlayGamesViewModel::class,
            null, PlayGamesViewModelDefinition,
            2, kind
        )
        // Each register call passes false as the last argument, matching CoreModuleHolder's
        // DefinitionFactory.create calls.
        ViewModelRegistrar.register(def15, this, PreconditionUtils.buildScopeKey(def15.primaryType, null, childQ), false)
    }
    , 1)
}
