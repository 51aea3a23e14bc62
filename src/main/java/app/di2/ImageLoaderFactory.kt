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
        scope.a(app.usecases.ElementRepository::class, null, null),
        scope.a(Context::class, null, null),
        scope.a(app.settings.SettingsStore::class, null, null),
        scope.a(com.bumptech.glide.RequestManager::class, null, null),
        scope.a(app.platform.NativeValueSource::class, null, null)
    )
}
