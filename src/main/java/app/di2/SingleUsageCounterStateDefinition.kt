package app.di2

import b3.g_2
import com.google.gson.internal.i_2
import kotlin.jvm.internal.Lambda
import serialization.Saver
import storage.FileStorage

object SingleUsageCounterStateDefinition : Lambda<Any>(2), Function2<lf.a_2, if_.a_2, Any> {

    override fun invoke(scope: lf.a_2, params: if_.a_2): Any {
        // The type string in the qualifier slot selects the Saver and must match its registration.
        return FileStorage(context = i_2.c(scope), fileName = "usage_counter_state", serializer = scope.a(Saver::class, g_2.h("Map<Int, MutableMap<String, Int>>"), null))

    }
}
