package app.di2

import org.koin.android.ext.koin.androidContext
import app.features.AssetsElementsLoader
import com.google.gson.Gson
import kotlin.jvm.internal.Lambda

object FactoryAssetsElementsLoaderDefinition : Lambda<Any>(2), Function2<lf.a_2, if_.a_2, Any> {

    override fun invoke(scope: lf.a_2, params: if_.a_2): Any {
        // Needs the context and a Gson from the scope; the reactions loader is built identically.
        return AssetsElementsLoader(
            context = scope.androidContext(),
            gson = scope.get(Gson::class, null, null)
        )

    }
}
