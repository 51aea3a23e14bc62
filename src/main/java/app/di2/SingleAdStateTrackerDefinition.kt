package app.di2

import ads.AdStateTracker
import kotlin.jvm.internal.Lambda

object SingleAdStateTrackerDefinition : Lambda<Any>(2), Function2<org.koin.core.scope.Scope, org.koin.core.parameter.ParametersHolder, Any> {

    override fun invoke(scope: org.koin.core.scope.Scope, params: org.koin.core.parameter.ParametersHolder): Any {
        // Takes no dependencies; the scope and parameters go unused.
        return AdStateTracker()

    }
}
