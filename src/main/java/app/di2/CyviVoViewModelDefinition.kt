package app.di2

import app.billing.BillingRepository
import app.config.FeatureFlags
import kotlin.jvm.internal.Lambda
import cyvivo.CyviVoViewModel

object CyviVoViewModelDefinition : Lambda<Any>(2), Function2<lf.a_2, if_.a_2, Any> {

    override fun invoke(scope: lf.a_2, params: if_.a_2): Any {
        // Uses app.billing.BillingRepository, not the billing package one, together with
        // unqualified FeatureFlags.
        return CyviVoViewModel(
            billingRepository = scope.get(BillingRepository::class, null, null),
            configuration = scope.get(FeatureFlags::class, null, null)
        )

    }
}
