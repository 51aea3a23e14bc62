package app.di2

import adlisteners.RewardedAdLoadListener
import adlisteners.RewardedAdRewardListener
import ads.RewardedAdManager
import app.function.Function2
import com.google.gson.internal.i_2
import if_.DefinitionParameters
import reflect.AbstractArityLambda
import scopes.Scope2

object RewardedAdsGsonProvider : AbstractArityLambda(2), Function2<Scope2, DefinitionParameters, Any> {
    override operator fun invoke(scope: Scope2, parameters: DefinitionParameters): RewardedAdManager {
        val rewardedAdManager = RewardedAdManager(i_2.c(scope))
        // Both listeners are attached before the manager is returned, so each manager built here
        // carries one load and one reward listener tagged "RewardedAds".
        rewardedAdManager.loadListeners += RewardedAdLoadListener("RewardedAds")
        rewardedAdManager.rewardListeners += RewardedAdRewardListener("RewardedAds")
        return rewardedAdManager
    }
}
