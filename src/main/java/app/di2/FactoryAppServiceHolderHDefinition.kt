package app.di2

import com.example.core.domain.services.AppService
import app.usecases.AppServiceHolderH
import kotlin.jvm.internal.Lambda

object FactoryAppServiceHolderHDefinition : Lambda<Any>(2), Function2<lf.a_2, if_.a_2, Any> {

    override fun invoke(scope: lf.a_2, params: if_.a_2): Any {
        // Built like AppServiceHolderB, from the AppService alone, without a qualifier.
        return AppServiceHolderH(
            appService = scope.get(AppService::class, null, null)
        )

    }
}
