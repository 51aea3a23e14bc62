package app.di2

import com.example.core.utility.gson.AdapterFactory
import com.google.gson.Gson
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object GsonBuilderProvider : Function2<Scope, ParametersHolder, Any> {
    override operator fun invoke(
        scope: Scope,
        parameters: ParametersHolder,
    ): Gson {
        val builder = com.google.gson.d_2()
        builder.k = true
        val strategies = arrayOf<com.google.gson.a_2>(AdapterFactory())
        // register each strategy with the builder
        for (strategy in strategies) {
            // The value returned by h replaces builder.a on each pass, and every strategy must be
            // added before builder.a() builds the result.
            builder.a = builder.a.h(strategy, true, true)
        }
        // Read as a SimpleDateFormat pattern, this has no time-zone or millisecond field.
        builder.g = "yyyy-MM-dd'T'HH:mm:ss"
        return builder.a()
    }
}
