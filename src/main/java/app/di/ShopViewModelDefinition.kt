/*
 * Supplies the Koin construction logic for ShopViewModel: given a scope, it resolves one
 * repository by class and wraps it, leaving the parameter holder unread.
 */
package app.di

import app.billing.BillingRepository
import shop.ShopViewModel
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

object ShopViewModelDefinition : Function2<Scope, ParametersHolder, Any> {

    override fun invoke(scope: Scope, params: ParametersHolder): Any {
        // Takes only app.billing.BillingRepository, the same type CyviVoViewModel uses.
        return ShopViewModel(
            billingRepository = scope.get(BillingRepository::class, null, null)
        )

    }
}
