/*
 * Builds a CyviVoViewModel from two scope lookups, a repository and the feature flags, each
 * requested by class with no qualifier.
 */
package app.di

import app.billing.BillingRepository
import app.config.FeatureFlags
import cyvivo.CyviVoViewModel
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

object CyviVoViewModelDefinition : Function2<Scope, ParametersHolder, Any> {

    /**
     * The parameter holder is never read, so any parameters passed at resolution are ignored.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): Any {
        // Uses app.billing.BillingRepository, not the billing package one, together with
        // unqualified FeatureFlags.
        return CyviVoViewModel(
            billingRepository = scope.get(BillingRepository::class, null, null),
            configuration = scope.get(FeatureFlags::class, null, null)
        )

    }
}
