/*
 * Builds a SplashFragmentViewModel from the Android Application, the unqualified
 * RemoteConfigSource and the ItemCounter.
 */
package app.di

import org.koin.android.ext.koin.androidApplication
import app.config.RemoteConfigSource
import app.throttle.ItemCounter
import app.ui.splash.SplashFragmentViewModel
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

object SplashViewModelDefinition : Function2<Scope, ParametersHolder, Any> {

    override fun invoke(scope: Scope, params: ParametersHolder): Any {
        return SplashFragmentViewModel(
            application = scope.androidApplication(),
            remoteConfig = scope.get(RemoteConfigSource::class, null, null),
            inventory = scope.get(ItemCounter::class, null, null)
        )

    }
}
