package app.di2

import com.example.core.domain.services.AppService
import app.usecases.AppServiceHolderH
import kotlin.jvm.internal.Lambda

object FactoryAppServiceHolderHDefinition : Lambda<Any>(2), Function2<org.koin.core.scope.Scope, org.koin.core.parameter.ParametersHolder, Any> {

    override fun invoke(scope: org.koin.core.scope.Scope, params: org.koin.core.parameter.ParametersHolder): Any {
        // Built like AppServiceHolderB, from the AppService alone, without a qualifier.
        return AppServiceHolderH(
            appService = scope.get(AppService::class, null, null)
        )

    }
}
