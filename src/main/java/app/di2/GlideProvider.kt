package app.di2

import org.koin.android.ext.koin.androidContext
/**
 * Glide.with ties the returned RequestManager to the lifecycle of its argument, which is taken
 * from the scope.
 */
object GlideProvider : (lf.a_2, if_.a_2) -> com.bumptech.glide.RequestManager {
    override fun invoke(
        scope: lf.a_2,
        parameters: if_.a_2
    ): com.bumptech.glide.RequestManager = com.bumptech.glide.Glide.with(
        scope.androidContext()
    )
}
