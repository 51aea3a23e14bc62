/*
 * Supplies Koin with a Glide RequestManager built from the Android context that the resolving
 * scope holds.
 */
package app.di

import org.koin.android.ext.koin.androidContext
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder
object GlideProvider : (Scope, ParametersHolder) -> com.bumptech.glide.RequestManager {
    /**
     * The parameters are ignored, and only the scope's context is used.
     */
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ): com.bumptech.glide.RequestManager = com.bumptech.glide.Glide.with(
        scope.androidContext()
    )
}
