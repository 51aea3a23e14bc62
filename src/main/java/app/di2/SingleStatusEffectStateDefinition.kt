package app.di2

import org.koin.android.ext.koin.androidContext
import org.koin.core.qualifier.named
import kotlin.jvm.internal.Lambda
import persistence.Serializer
import storage.FileStorage

object SingleStatusEffectStateDefinition : Lambda<Any>(2), Function2<lf.a_2, if_.a_2, Any> {

    override fun invoke(scope: lf.a_2, params: if_.a_2): Any {
        // The qualifier string names a map of Int to Long, which picks the matching Saver.
        return FileStorage<MutableMap<Int, Long>>(context = scope.androidContext(), fileName = "status_effect_state", serializer = scope.get(Serializer::class, named("Map<Int, Long>"), null))

    }
}
