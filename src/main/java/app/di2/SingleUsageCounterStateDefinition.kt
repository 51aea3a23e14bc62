package app.di2

import b3.g_2
import com.google.gson.internal.i_2
import kotlin.jvm.internal.Lambda
import serialization.Saver
import storage.FileStorage

object SingleUsageCounterStateDefinition : Lambda<Any>(2), Function2<org.koin.core.scope.Scope, org.koin.core.parameter.ParametersHolder, Any> {

    override fun invoke(scope: org.koin.core.scope.Scope, params: org.koin.core.parameter.ParametersHolder): Any {
        // The type string in the qualifier slot selects the Saver and must match its registration.
        return FileStorage(context = i_2.c(scope), fileName = "usage_counter_state", serializer = scope.get(Saver::class, g_2.h("Map<Int, MutableMap<String, Int>>"), null))

    }
}
