package app.di

import com.example.core.domain.services.AppService
import app.usecases.AppServiceHolderH
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

object FactoryAppServiceHolderHDefinition : Function2<Scope, ParametersHolder, Any> {

    override fun invoke(scope: Scope, params: ParametersHolder): Any {
        // Built like AppServiceHolderB, from the AppService alone, without a qualifier.
        return AppServiceHolderH(
            appService = scope.get(AppService::class, null, null)
        )

    }
}
