/*
 * Builds an AssetsElementsLoader from the Android context held by Koin and the unqualified Gson
 * binding. androidContext() throws if Koin was started without an Android context.
 */
package app.di

import org.koin.android.ext.koin.androidContext
import app.features.AssetsElementsLoader
import com.google.gson.Gson
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

object FactoryAssetsElementsLoaderDefinition : Function2<Scope, ParametersHolder, Any> {

    override fun invoke(scope: Scope, params: ParametersHolder): Any {
        return AssetsElementsLoader(
            context = scope.androidContext(),
            gson = scope.get(Gson::class, null, null)
        )

    }
}
