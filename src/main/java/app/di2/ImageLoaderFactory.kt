package app.di2

import android.content.Context

/**
 * Resolves five dependencies by class with no qualifier, in constructor order. Context must be
 * available from the scope too, or construction fails.
 */
object ImageLoaderFactory : (org.koin.core.scope.Scope, org.koin.core.parameter.ParametersHolder) -> Any {
    override fun invoke(
        scope: org.koin.core.scope.Scope,
        parameters: org.koin.core.parameter.ParametersHolder
    ): Any = app.ui.workspace.ElementViewFactory(
        scope.get(app.usecases.AppServiceHolderG::class, null, null),
        scope.get(Context::class, null, null),
        scope.get(app.settings.SettingsStore::class, null, null),
        scope.get(com.bumptech.glide.RequestManager::class, null, null),
        scope.get(app.platform.NativeValueSource::class, null, null)
    )
}
