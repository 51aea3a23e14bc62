/*
 * Koin factory that constructs MainActivityViewModel by resolving each of its 27 constructor
 * arguments from the scope with an unqualified get, so the parameter type inferred from the
 * constructor picks each binding. The ParametersHolder is ignored. Every one of these types needs
 * an unqualified definition in the graph, or Koin throws when the view model is requested.
 */
package app.di

import app.main.MainActivityViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object MainViewModelFactory : (Scope, ParametersHolder) -> MainActivityViewModel {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ): MainActivityViewModel {
        // Arguments are passed by name, so reordering the constructor's parameters does not break
        // this call; two parameters of the same type would resolve to the same definition.
        return MainActivityViewModel(
            importElementsIntoElementRepository = scope.get(),
            importReactionsIntoReactionRepository = scope.get(),
            restoreProgressFromLocal = scope.get(),
            resetProgress = scope.get(),
            persistCurrentProgressLocally = scope.get(),
            elementCount = scope.get(),
            ownedElementCount = scope.get(),
            usageCounter = scope.get(),
            userPreferences = scope.get(),
            dailyTimestamps = scope.get(),
            inventory = scope.get(),
            settings = scope.get(),
            values = scope.get(),
            frequencyCaps = scope.get(),
            analyticsCenter = scope.get(),
            billingRepository = scope.get(),
            featuresAvailability = scope.get(),
            notificationScheduler = scope.get(),
            workerTimestamps = scope.get(),
            rewardedAds = scope.get(),
            adUnitIdProvider = scope.get(),
            savedGames = scope.get(),
            saveIdTracker = scope.get(),
            downloadProgress = scope.get(),
            applyProgress = scope.get(),
            uploadProgressToTheCloud = scope.get(),
            playGamesAuth = scope.get()
        )
    }
}
