package app.di2

import com.example.core.domain.services.AppService
import app.usecases.AppServiceHolderB
import kotlin.jvm.internal.Lambda

object FactoryAppServiceHolderBDefinition : Lambda<Any>(2), Function2<org.koin.core.scope.Scope, org.koin.core.parameter.ParametersHolder, Any> {

    override fun invoke(scope: org.koin.core.scope.Scope, params: org.koin.core.parameter.ParametersHolder): Any {
        // Only the AppService is needed; it is requested without qualifier or parameters.
        return AppServiceHolderB(
            appService = scope.get(AppService::class, null, null)
        )

    }
}
