package app.di2

import org.koin.android.ext.koin.androidContext
import app.features.AssetsReactionsLoader
import com.google.gson.Gson
import kotlin.jvm.internal.Lambda

object FactoryAssetsReactionsLoaderDefinition : Lambda<Any>(2), Function2<lf.a_2, if_.a_2, Any> {

    override fun invoke(scope: lf.a_2, params: if_.a_2): Any {
        // Mirrors the elements loader: a context plus a Gson taken from the scope.
        return AssetsReactionsLoader(
            context = scope.androidContext(),
            gson = scope.get(Gson::class, null, null)
        )

    }
}
