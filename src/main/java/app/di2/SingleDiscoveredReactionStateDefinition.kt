package app.di2

import b3.g_2
import com.google.gson.internal.i_2
import kotlin.jvm.internal.Lambda
import serialization.Saver
import storage.FileStorage

object SingleDiscoveredReactionStateDefinition : Lambda<Any>(2), Function2<org.koin.core.scope.Scope, org.koin.core.parameter.ParametersHolder, Any> {

    override fun invoke(scope: org.koin.core.scope.Scope, params: org.koin.core.parameter.ParametersHolder): Any {
        // Unlike the other state files, this name carries a .json extension. Its Saver is selected
        // by Set<Int>.
        return FileStorage(context = i_2.c(scope), fileName = "discovered_reaction.json", serializer = scope.get(Saver::class, g_2.h("Set<Int>"), null))

    }
}
