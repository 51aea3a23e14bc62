package app.di2

import app.billing.BillingRepository
import kotlin.jvm.internal.Lambda
import shop.ShopViewModel

object ShopViewModelDefinition : Lambda<Any>(2), Function2<lf.a_2, if_.a_2, Any> {

    override fun invoke(scope: lf.a_2, params: if_.a_2): Any {
        // Takes only app.billing.BillingRepository, the same type CyviVoViewModel uses.
        return ShopViewModel(
            billingRepository = scope.get(BillingRepository::class, null, null)
        )

    }
}
