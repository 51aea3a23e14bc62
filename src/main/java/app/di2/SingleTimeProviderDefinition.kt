package app.di2

import kotlin.jvm.internal.Lambda

object SingleTimeProviderDefinition : Lambda<Any>(2), Function2<org.koin.core.scope.Scope, org.koin.core.parameter.ParametersHolder, Any> {

    override fun invoke(scope: org.koin.core.scope.Scope, params: org.koin.core.parameter.ParametersHolder): Any {
        // No dependencies; the scope and parameters are both ignored.
        return ImpressionTracker()

    }
}
