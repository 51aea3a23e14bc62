package app.di2

import org.koin.android.ext.koin.androidContext
import app.features.AssetsReactionsLoader
import com.google.gson.Gson
import kotlin.jvm.internal.Lambda

object FactoryAssetsReactionsLoaderDefinition : Lambda<Any>(2), Function2<org.koin.core.scope.Scope, org.koin.core.parameter.ParametersHolder, Any> {

    override fun invoke(scope: org.koin.core.scope.Scope, params: org.koin.core.parameter.ParametersHolder): Any {
        // Mirrors the elements loader: a context plus a Gson taken from the scope.
        return AssetsReactionsLoader(
            context = scope.androidContext(),
            gson = scope.get(Gson::class, null, null)
        )

    }
}
