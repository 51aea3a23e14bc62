/*
 * Koin definition that binds settings storage to PreferencesSettingsStore, built on Koin's Android
 * context; invoke narrows the result type from Any.
 */
package app.di

import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.settings.PreferencesSettingsStore

object SettingsStoreDefinition : Function2<Scope, ParametersHolder, Any> {
    override operator fun invoke(
        scope: Scope,
        parameters: ParametersHolder,
    ): PreferencesSettingsStore = PreferencesSettingsStore(scope.androidContext())
}
