package app.di2

import com.example.core.domain.services.AppService
import app.usecases.MarkGivenElementAsOwned
import kotlin.jvm.internal.Lambda

object FactoryMarkGivenElementAsOwnedDefinition : Lambda<Any>(2), Function2<org.koin.core.scope.Scope, org.koin.core.parameter.ParametersHolder, Any> {

    override fun invoke(scope: org.koin.core.scope.Scope, params: org.koin.core.parameter.ParametersHolder): Any {
        // Shares the AppService lookup with the AppServiceHolder factories; nothing else is
        // requested.
        return MarkGivenElementAsOwned(
            appService = scope.get(AppService::class, null, null)
        )

    }
}
