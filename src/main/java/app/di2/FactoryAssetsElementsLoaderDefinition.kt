package app.di2

import org.koin.android.ext.koin.androidContext
import app.features.AssetsElementsLoader
import com.google.gson.Gson
import kotlin.jvm.internal.Lambda

object FactoryAssetsElementsLoaderDefinition : Lambda<Any>(2), Function2<org.koin.core.scope.Scope, org.koin.core.parameter.ParametersHolder, Any> {

    override fun invoke(scope: org.koin.core.scope.Scope, params: org.koin.core.parameter.ParametersHolder): Any {
        // Needs the context and a Gson from the scope; the reactions loader is built identically.
        return AssetsElementsLoader(
            context = scope.androidContext(),
            gson = scope.get(Gson::class, null, null)
        )

    }
}
