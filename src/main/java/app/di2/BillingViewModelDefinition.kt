package app.di2

import app.billing.BillingViewModel
import app.platform.NativeValueSource
import app.throttle.ItemCounter
import billing.BillingRepository
import kotlin.jvm.internal.Lambda

object BillingViewModelDefinition : Lambda<Any>(2), Function2<lf.a_2, if_.a_2, Any> {

    override fun invoke(scope: lf.a_2, params: if_.a_2): Any {
        // Two distinct BillingRepository types are injected, from billing and from app.billing.
        // The latter is written fully qualified to avoid the import clash.
        return BillingViewModel(
            billingRepository = scope.get(BillingRepository::class, null, null),
            billingRepo = scope.get(app.billing.BillingRepository::class, null, null),
            nativeValueSource = scope.get(NativeValueSource::class, null, null),
            itemCounter = scope.get(ItemCounter::class, null, null)
        )

    }
}
