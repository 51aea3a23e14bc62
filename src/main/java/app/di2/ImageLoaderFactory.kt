package app.di2

import android.content.Context

/**
 * Resolves five dependencies by class with no qualifier, in constructor order. Context must be
 * available from the scope too, or construction fails.
 */
object ImageLoaderFactory : (lf.a_2, if_.a_2) -> Any {
    override fun invoke(
        scope: lf.a_2,
        parameters: if_.a_2
    ): Any = app.ui.workspace.ElementViewFactory(
        scope.get(app.usecases.AppServiceHolderG::class, null, null),
        scope.get(Context::class, null, null),
        scope.get(app.settings.SettingsStore::class, null, null),
        scope.get(com.bumptech.glide.RequestManager::class, null, null),
        scope.get(app.platform.NativeValueSource::class, null, null)
    )
}
