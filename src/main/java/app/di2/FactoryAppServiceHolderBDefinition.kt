package app.di2

import com.example.core.domain.services.AppService
import app.usecases.AppServiceHolderB
import kotlin.jvm.internal.Lambda
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

object FactoryAppServiceHolderBDefinition : Lambda<Any>(2), Function2<Scope, ParametersHolder, Any> {

    override fun invoke(scope: Scope, params: ParametersHolder): Any {
        // Only the AppService is needed; it is requested without qualifier or parameters.
        return AppServiceHolderB(
            appService = scope.get(AppService::class, null, null)
        )

    }
}
