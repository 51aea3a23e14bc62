/*
 * Koin definition that constructs an ElementViewFactory from five scope lookups by explicit class
 * and returns it as Any, so a direct caller must cast the result.
 */
package app.di

import android.content.Context
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

/**
 * Resolves five dependencies by class with no qualifier, in constructor order. Context must be
 * available from the scope too, or construction fails.
 */
object ElementViewFactoryDefinition : (Scope, ParametersHolder) -> Any {
    /**
     * Arguments are evaluated left to right, so a missing AppServiceHolderG binding throws before
     * Context, SettingsStore, RequestManager or NativeValueSource are requested.
     */
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ): Any = app.ui.workspace.ElementViewFactory(
        scope.get(app.usecases.AppServiceHolderG::class, null, null),
        scope.get(Context::class, null, null),
        scope.get(app.settings.SettingsStore::class, null, null),
        scope.get(com.bumptech.glide.RequestManager::class, null, null),
        scope.get(app.platform.NativeValueSource::class, null, null)
    )
}
