package app.di2

import b3.g_2
import com.google.gson.internal.i_2
import kotlin.jvm.internal.Lambda
import serialization.Saver
import storage.FileStorage

object SingleStatusEffectStateDefinition : Lambda<Any>(2), Function2<org.koin.core.scope.Scope, org.koin.core.parameter.ParametersHolder, Any> {

    override fun invoke(scope: org.koin.core.scope.Scope, params: org.koin.core.parameter.ParametersHolder): Any {
        // The qualifier string names a map of Int to Long, which picks the matching Saver.
        return FileStorage(context = i_2.c(scope), fileName = "status_effect_state", serializer = scope.get(Saver::class, g_2.h("Map<Int, Long>"), null))

    }
}
