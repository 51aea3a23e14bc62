/*
 * Builds a BillingViewModel from four unqualified lookups, each resolved by class in the given
 * scope. If any of them has no binding, the call throws before the view model is created.
 */
package app.di

import app.billing.BillingViewModel
import app.platform.NativeValueSource
import app.throttle.ItemCounter
import billing.BillingRepository
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

object BillingViewModelDefinition : Function2<Scope, ParametersHolder, Any> {

    override fun invoke(scope: Scope, params: ParametersHolder): Any {
        return BillingViewModel(
            billingRepository = scope.get(BillingRepository::class, null, null),
            billingRepo = scope.get(app.billing.BillingRepository::class, null, null),
            nativeValueSource = scope.get(NativeValueSource::class, null, null),
            itemCounter = scope.get(ItemCounter::class, null, null)
        )

    }
}
