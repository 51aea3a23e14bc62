package app.di

import com.example.core.domain.services.AppService
import app.usecases.MarkGivenElementAsOwned
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

object FactoryMarkGivenElementAsOwnedDefinition : Function2<Scope, ParametersHolder, Any> {

    override fun invoke(scope: Scope, params: ParametersHolder): Any {
        // Shares the AppService lookup with the AppServiceHolder factories; nothing else is
        // requested.
        return MarkGivenElementAsOwned(
            appService = scope.get(AppService::class, null, null)
        )

    }
}
