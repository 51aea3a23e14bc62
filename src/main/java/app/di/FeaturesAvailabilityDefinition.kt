/*
 * Koin definition that wires FeaturesAvailabilityImpl to billing, an elapsed timer, a keyed
 * counter and feature flags, all resolved unqualified from the scope.
 */
package app.di

import app.billing.BillingRepository
import app.config.FeatureFlags
import app.features.FeaturesAvailabilityImpl
import app.throttle.ElapsedTimer
import app.throttle.KeyedCounter
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object FeaturesAvailabilityDefinition : (Scope, ParametersHolder) -> Any {
    /**
     * The return type stays Any, so a caller that invokes this directly must cast to use the
     * implementation.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any {
        // BillingRepository, ElapsedTimer, KeyedCounter and FeatureFlags must all resolve; the
        // first missing one makes construction throw.
        return FeaturesAvailabilityImpl(scope.get<BillingRepository>(), scope.get<ElapsedTimer>(), scope.get<KeyedCounter>(), scope.get<FeatureFlags>())
    }
}
