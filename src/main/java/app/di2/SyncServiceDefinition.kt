package app.di2

import org.koin.android.ext.koin.androidApplication
import ads.AppOpenAdManager
import app.config.FeatureFlags
import app.ads.AdUnitIds
import data.store.SettingsState
import if_.DefinitionParameters
import scoping.Scope2

/**
 * Builds AppOpenAdManager. AdUnitIds, SettingsState and FeatureFlags are each resolved by type
 * with no qualifier.
 */
object SyncServiceDefinition : Function2<Scope2, DefinitionParameters, Any?> {
    override fun invoke(
        scope2: Scope2,
        definitionParameters: DefinitionParameters,
    ): Any? = AppOpenAdManager(
        application = scope2.androidApplication(),
        adUnitIdProvider = scope2.get(
            clazz = AdUnitIds::class,
            qualifier = null,
            parameters = null,
        ),
        featuresAvailability = scope2.get(
            clazz = SettingsState::class,
            qualifier = null,
            parameters = null,
        ),
        configuration = scope2.get(
            clazz = FeatureFlags::class,
            qualifier = null,
            parameters = null,
        ),
    )
}
