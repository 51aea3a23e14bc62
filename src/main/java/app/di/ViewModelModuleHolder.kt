/*
 * Declares a Koin module of view model definitions that hand the resolving Scope and the lookup
 * parameters to separate definition objects, then cast the returned Any? to the registered class.
 * These use the viewModel DSL rather than single, so an instance lives as long as the requesting
 * owner's store and is cleared with it, and its state survives configuration changes.
 */
package app.di

import app.faq.FaqViewModel
import app.main.MainActivityViewModel
import app.premium.PremiumDialogViewModel
import app.roulette.WheelViewModel
import app.preferences.SettingsViewModel
import app.ui.encyclopedia.EncyclopediaViewModel
import app.ui.main.ElementStackViewModel
import app.ui.main.ElementsCatalogViewModel
import app.ui.main.MainFragmentViewModel
import app.ui.main.TopPanelViewModel
import app.ui.possibleelements.DiscoveryManager
import app.ui.splash.SplashFragmentViewModel
import cyvivo.CyviVoViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module
import shop.ShopViewModel
import viewmodel.PlayGamesViewModel

/**
 * Registers the fifteen view models; each lookup builds a new one for its owner's ViewModelStore.
 */
object ViewModelModuleHolder {
    val module = module {
        // Arguments given at the call site through parametersOf arrive here as it and are passed
        // on unchanged.
        viewModel<MainActivityViewModel> { MainViewModelFactory(this, it) as MainActivityViewModel }
        viewModel<MainFragmentViewModel> { MainFragmentViewModelDefinition(this, it) as MainFragmentViewModel }
        viewModel<ElementStackViewModel> { WorkspaceViewModelFactory(this, it) as ElementStackViewModel }
        viewModel<ElementsCatalogViewModel> { ElementsCatalogViewModelDefinition(this, it) as ElementsCatalogViewModel }
        viewModel<EncyclopediaViewModel> { EncyclopediaViewModelFactory(this, it) as EncyclopediaViewModel }
        viewModel<PremiumDialogViewModel> { PremiumDialogViewModelDefinition(this, it) as PremiumDialogViewModel }
        // DiscoveryManager is bound through viewModel, which Koin allows only for ViewModel
        // subclasses.
        viewModel<DiscoveryManager> { DiscoveryManagerDefinition(this, it) as DiscoveryManager }
        viewModel<FaqViewModel> { FaqViewModelDefinition(this, it) as FaqViewModel }
        viewModel<WheelViewModel> { WheelViewModelDefinition(this, it) as WheelViewModel }
        viewModel<TopPanelViewModel> { TopPanelViewModelDefinition(this, it) as TopPanelViewModel }
        viewModel<SplashFragmentViewModel> { SplashViewModelDefinition(this, it) as SplashFragmentViewModel }
        viewModel<CyviVoViewModel> { CyviVoViewModelDefinition(this, it) as CyviVoViewModel }
        viewModel<SettingsViewModel> { SettingsViewModelDefinition(this, it) as SettingsViewModel }
        viewModel<ShopViewModel> { ShopViewModelDefinition(this, it) as ShopViewModel }
        // Requesting a view model type that is not declared in this module or another loaded one
        // fails with NoBeanDefFoundException.
        viewModel<PlayGamesViewModel> { PlayGamesViewModelDefinition(this, it) as PlayGamesViewModel }
    }
}
