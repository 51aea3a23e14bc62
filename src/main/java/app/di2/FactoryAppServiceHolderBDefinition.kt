package app.di2

import com.example.core.domain.services.AppService
import app.usecases.AppServiceHolderB
import kotlin.jvm.internal.Lambda

object FactoryAppServiceHolderBDefinition : Lambda<Any>(2), Function2<lf.a_2, if_.a_2, Any> {

    override fun invoke(scope: lf.a_2, params: if_.a_2): Any {
        // Only the AppService is needed; it is requested without qualifier or parameters.
        return AppServiceHolderB(
            appService = scope.get(AppService::class, null, null)
        )

    }
}
