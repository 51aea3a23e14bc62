package app.di2

import org.koin.android.ext.koin.androidContext
/**
 * Glide.with ties the returned RequestManager to the lifecycle of its argument, which is taken
 * from the scope.
 */
object GlideProvider : (org.koin.core.scope.Scope, org.koin.core.parameter.ParametersHolder) -> com.bumptech.glide.RequestManager {
    override fun invoke(
        scope: org.koin.core.scope.Scope,
        parameters: org.koin.core.parameter.ParametersHolder
    ): com.bumptech.glide.RequestManager = com.bumptech.glide.Glide.with(
        scope.androidContext()
    )
}
