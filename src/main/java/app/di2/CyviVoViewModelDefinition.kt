package app.di2

import app.billing.BillingRepository
import app.config.FeatureFlags
import kotlin.jvm.internal.Lambda
import cyvivo.CyviVoViewModel

object CyviVoViewModelDefinition : Lambda<Any>(2), Function2<org.koin.core.scope.Scope, org.koin.core.parameter.ParametersHolder, Any> {

    override fun invoke(scope: org.koin.core.scope.Scope, params: org.koin.core.parameter.ParametersHolder): Any {
        // Uses app.billing.BillingRepository, not the billing package one, together with
        // unqualified FeatureFlags.
        return CyviVoViewModel(
            billingRepository = scope.get(BillingRepository::class, null, null),
            configuration = scope.get(FeatureFlags::class, null, null)
        )

    }
}
