package app.di2

import app.billing.BillingRepository
import kotlin.jvm.internal.Lambda
import shop.ShopViewModel

object ShopViewModelDefinition : Lambda<Any>(2), Function2<org.koin.core.scope.Scope, org.koin.core.parameter.ParametersHolder, Any> {

    override fun invoke(scope: org.koin.core.scope.Scope, params: org.koin.core.parameter.ParametersHolder): Any {
        // Takes only app.billing.BillingRepository, the same type CyviVoViewModel uses.
        return ShopViewModel(
            billingRepository = scope.get(BillingRepository::class, null, null)
        )

    }
}
