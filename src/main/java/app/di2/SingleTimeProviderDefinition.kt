package app.di2

import kotlin.jvm.internal.Lambda

object SingleTimeProviderDefinition : Lambda<Any>(2), Function2<lf.a_2, if_.a_2, Any> {

    override fun invoke(scope: lf.a_2, params: if_.a_2): Any {
        // No dependencies; the scope and parameters are both ignored.
        return ImpressionTracker()

    }
}
