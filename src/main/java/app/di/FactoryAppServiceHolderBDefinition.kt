package app.di

import com.example.core.domain.services.AppService
import app.usecases.AppServiceHolderB
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

object FactoryAppServiceHolderBDefinition : Function2<Scope, ParametersHolder, Any> {

    override fun invoke(scope: Scope, params: ParametersHolder): Any {
        // Only the AppService is needed; it is requested without qualifier or parameters.
        return AppServiceHolderB(
            appService = scope.get(AppService::class, null, null)
        )

    }
}
