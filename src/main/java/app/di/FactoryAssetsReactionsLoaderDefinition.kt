/*
 * Built the same way as AssetsElementsLoader, from the Android context and the unqualified Gson
 * binding. The androidContext() call throws if Koin has no Android context.
 */
package app.di

import org.koin.android.ext.koin.androidContext
import app.features.AssetsReactionsLoader
import com.google.gson.Gson
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

object FactoryAssetsReactionsLoaderDefinition : Function2<Scope, ParametersHolder, Any> {

    override fun invoke(scope: Scope, params: ParametersHolder): Any {
        return AssetsReactionsLoader(
            context = scope.androidContext(),
            gson = scope.get(Gson::class, null, null)
        )

    }
}
