package app.di2

import app.main.MainActivityViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object MainViewModelFactory : (Scope, ParametersHolder) -> MainActivityViewModel {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ): MainActivityViewModel {
        // All 27 dependencies are unqualified lookups whose types are inferred from the matching
        // constructor parameters. Named arguments keep each one bound to the right parameter even
        // if the constructor's order changes. The lookups run in the order written.
        return MainActivityViewModel(
            importElementsIntoElementRepositoryUseCase = scope.get(),
            importReactionsIntoReactionRepositoryUseCase = scope.get(),
            restoreProgressFromLocalUseCase = scope.get(),
            resetDbUseCase = scope.get(),
            persistCurrentProgressLocallyUseCase = scope.get(),
            countUseCase = scope.get(),
            itemListUseCase = scope.get(),
            counterProvider = scope.get(),
            preferenceManager = scope.get(),
            timestampProvider = scope.get(),
            itemCounterProvider = scope.get(),
            settingsProvider = scope.get(),
            valueProvider = scope.get(),
            rateLimiterProvider = scope.get(),
            consentFlowManager = scope.get(),
            billingManager = scope.get(),
            settingsHandler = scope.get(),
            featureFlagProvider = scope.get(),
            elapsedTimeProvider = scope.get(),
            adsManager = scope.get(),
            bannerAdUnitIdProvider = scope.get(),
            gameDriveClient = scope.get(),
            cloudFilesAccess = scope.get(),
            backupProvider = scope.get(),
            applyProgressUseCase = scope.get(),
            uploadProgressToTheCloudUseCase = scope.get(),
            playGamesSignIn = scope.get()
        )
    }
}
