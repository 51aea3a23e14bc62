package app.di2

import org.koin.android.ext.koin.androidApplication
import app.config.RemoteConfigSource
import app.throttle.ItemCounter
import app.ui.splash.SplashFragmentViewModel
import kotlin.jvm.internal.Lambda

object SplashViewModelDefinition : Lambda<Any>(2), Function2<lf.a_2, if_.a_2, Any> {

    override fun invoke(scope: lf.a_2, params: if_.a_2): Any {
        // The application comes from the scope helper, not a class lookup. The config source and
        // counter are unqualified.
        return SplashFragmentViewModel(
            application = scope.androidApplication(),
            remoteConfig = scope.get(RemoteConfigSource::class, null, null),
            inventory = scope.get(ItemCounter::class, null, null)
        )

    }
}
