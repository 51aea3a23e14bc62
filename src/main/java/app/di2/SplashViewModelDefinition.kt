package app.di2

import app.config.RemoteConfigSource
import app.throttle.ItemCounter
import app.ui.splash.SplashViewModel
import com.google.gson.internal.i_2
import kotlin.jvm.internal.Lambda

object SplashViewModelDefinition : Lambda<Any>(2), Function2<lf.a_2, if_.a_2, Any> {

    override fun invoke(scope: lf.a_2, params: if_.a_2): Any {
        // The application comes from the scope helper, not a class lookup. The config source and
        // counter are unqualified.
        return SplashViewModel(
            application = i_2.a(scope),
            remoteConfigSource = scope.a(RemoteConfigSource::class, null, null),
            itemCounter = scope.a(ItemCounter::class, null, null)
        )

    }
}
