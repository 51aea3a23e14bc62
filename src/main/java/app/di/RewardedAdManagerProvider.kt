/*
 * Koin definition that builds a RewardedAdManager on Koin's Android context and attaches one load
 * listener and one reward listener before handing it out.
 */
package app.di

import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import adlisteners.RewardedAdLoadListener
import adlisteners.RewardedAdRewardListener
import ads.RewardedAdManager

object RewardedAdManagerProvider : Function2<Scope, ParametersHolder, Any> {
    override operator fun invoke(scope: Scope, parameters: ParametersHolder): RewardedAdManager {
        // Each call creates a separate manager, so the listeners added below belong only to this
        // instance.
        val rewardedAdManager = RewardedAdManager(scope.androidContext())
        // Both listeners are attached before the manager is returned, so each manager built here
        // carries one load and one reward listener tagged "RewardedAds".
        rewardedAdManager.loadListeners += RewardedAdLoadListener("RewardedAds")
        rewardedAdManager.rewardListeners += RewardedAdRewardListener("RewardedAds")
        return rewardedAdManager
    }
}
