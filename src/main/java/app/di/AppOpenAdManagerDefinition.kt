/*
 * A Koin definition for the app-open ad manager. It takes the Android application from the scope
 * and three more dependencies from the same scope. Each get throws if Koin has no matching
 * binding, so all three must be declared. androidApplication also needs the application to be
 * registered with Koin.
 */
package app.di

import org.koin.android.ext.koin.androidApplication
import ads.AppOpenAdManager
import app.config.FeatureFlags
import app.ads.AdUnitIds
import data.store.SettingsState
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Builds AppOpenAdManager. AdUnitIds, SettingsState and FeatureFlags are each resolved by type
 * with no qualifier.
 */
object AppOpenAdManagerDefinition : Function2<Scope, ParametersHolder, Any?> {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder,
    ): Any? = AppOpenAdManager(
        application = scope.androidApplication(),
        adUnitIdProvider = scope.get(
            clazz = AdUnitIds::class,
            qualifier = null,
            parameters = null,
        ),
        featuresAvailability = scope.get(
            clazz = SettingsState::class,
            qualifier = null,
            parameters = null,
        ),
        configuration = scope.get(
            clazz = FeatureFlags::class,
            qualifier = null,
            parameters = null,
        ),
    )
}
