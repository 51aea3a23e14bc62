/*
 * Derives ad and premium-feature state from three inputs: the purchased product ids in the billing
 * repository, a stored trial timestamp and a launch counter. The Boolean properties read the
 * current purchase set on each access. The flow properties wrap purchasesFlow in small mapping
 * flows and combine them, so they recompute whenever purchases change. A subscription is either
 * the monthly product id or its test variant. Premium access comes from a subscription, a trial
 * timestamp or the premium-features purchase. Ads apply only in the free flavor, past the launch
 * threshold, without a subscription or ad block.
 */
package app.features

import app.billing.BillingRepository
import app.config.FeatureFlags
import app.throttle.ElapsedTimer
import app.throttle.KeyedCounter
import com.soldalio.greatalchemy2.R
import data.store.SettingsState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOf

// Flavor of this build; non-rewarding ads are only offered in the "free" flavor.
private const val BUILD_FLAVOR = "free"

class FeaturesAvailabilityImpl(
    private val billingRepository: BillingRepository,
    private val statusEffect: ElapsedTimer,
    private val usageCounter: KeyedCounter,
    private val configuration: FeatureFlags,
) : SettingsState {

    /**
     * Same value as isSelected, isExpanded, isChecked and isFocused: true whenever premium access
     * is present.
     */
    override val isLoading: Boolean get() = hasPremiumFeatures()

    /**
     * Emits the inverse of subscription status, so a trial or a premium-features purchase alone
     * still yields true.
     */
    override val loadingFlow: Flow<Boolean> = NegatedFlow(hasSubscriptionFlow())

    override val errorFlow: Flow<Boolean> = combine(
        hasSubscriptionFlow(),
        AdBlockPurchasedFlow(billingRepository.purchasesFlow),
    ) { hasSubscription, hasAdBlock ->
        val launchCount = usageCounter[R.id.launch_count]
        // Strictly greater: with a delay of 3, a count of 3 gives false and 4 gives true.
        val isExcessiveUsage = launchCount > configuration.bannerAvailabilityDelay
        !hasSubscription && !hasAdBlock && isExcessiveUsage && BUILD_FLAVOR == "free"
    }

    override val isEnabled: Boolean
        get() {
            val launchCount = usageCounter[R.id.launch_count]
            val isExcessiveUsage = launchCount > configuration.bannerAvailabilityDelay
            // Applies the same rule as errorFlow, but as a one-time read of the current purchase
            // set.
            val hasAdBlock = billingRepository.purchasesFlow.value.contains("com.soldalio.greatalchemy2.ad_block")
            return !hasSubscription() && !hasAdBlock && isExcessiveUsage && BUILD_FLAVOR == "free"
        }

    override val isSelected: Boolean get() = hasPremiumFeatures()
    override val isVisible: Boolean
        get() {
            // Visible only when none of subscription, ad block or premium features is owned. A
            // trial alone does not hide it.
            val hasSubscription = hasSubscription()
            val hasAdBlock = billingRepository.purchasesFlow.value.contains("com.soldalio.greatalchemy2.ad_block")
            val hasPremiumFeatures = billingRepository.purchasesFlow.value.contains("com.soldalio.greatalchemy2.premium_features")
            return !hasSubscription && !hasAdBlock && !hasPremiumFeatures
        }

    override val isExpanded: Boolean get() = hasPremiumFeatures()

    override val selectionFlow: Flow<Boolean>
        get() = combine(
            hasSubscriptionFlow(),
            flowOf(statusEffect.timestamps.containsKey(R.id.trial)),
        ) { hasSubscription, hasTrial ->
            hasSubscription || hasTrial
        }.combine(PremiumFeaturesFlow(billingRepository.purchasesFlow)) { hasSubscriptionOrTrial, hasPremiumFeatures ->
            hasSubscriptionOrTrial || hasPremiumFeatures
        }

    override val isChecked: Boolean get() = hasPremiumFeatures()
    override val isFocused: Boolean get() = hasPremiumFeatures()

    /**
     * Checks subscription first, then the trial timestamp, then the premium-features purchase,
     * stopping at the first that is true.
     */
    private fun hasPremiumFeatures(): Boolean {
        val hasSubscriptionOrTrial = hasSubscription() ||
            statusEffect.timestamps.containsKey(R.id.trial)
        return hasSubscriptionOrTrial
            || billingRepository.purchasesFlow.value.contains("com.soldalio.greatalchemy2.premium_features")
    }

    private fun hasSubscription(): Boolean {
        // Scans the whole set rather than calling contains, because either of two product ids
        // counts as a subscription.
        val allSkus = billingRepository.purchasesFlow.value.asIterable()
        return allSkus.firstOrNull {
            it == "com.soldalio.greatalchemy2.monthly_subs" ||
                it == "com.soldalio.greatalchemy2.monthly_subs_test"
        } != null
    }

    /**
     * Builds a new wrapper on each call, and every collector starts its own collection of
     * purchasesFlow.
     */
    private fun hasSubscriptionFlow(): Flow<Boolean> {
        return SubscriptionFlow(billingRepository.purchasesFlow)
    }

    private class SubscriptionFlow(private val source: Flow<Set<String>>) : Flow<Boolean> {

        override suspend fun collect(collector: FlowCollector<Boolean>) {
            val consuming = SubscriptionFlowCollector(collector)
            source.collect(consuming)
        }

        private class SubscriptionFlowCollector(
            private val downstream: FlowCollector<Boolean>
        ) : FlowCollector<Set<String>> {

            override suspend fun emit(value: Set<String>) {
                // Uses the same two ids as hasSubscription, so the flow and the synchronous check
                // agree.
                downstream.emit(value.any {
                    it == "com.soldalio.greatalchemy2.monthly_subs_test" ||
                        it == "com.soldalio.greatalchemy2.monthly_subs"
                })
            }
        }
    }

    /**
     * Inverts each Boolean from the source, one emission for each one received.
     */
    private class NegatedFlow(private val source: Flow<Boolean>) : Flow<Boolean> {

        override suspend fun collect(collector: FlowCollector<Boolean>) {
            val consuming = NegatedFlowCollector(collector)
            source.collect(consuming)
        }

        private class NegatedFlowCollector(
            private val downstream: FlowCollector<Boolean>
        ) : FlowCollector<Boolean> {

            override suspend fun emit(value: Boolean) {
                downstream.emit(!value)
            }
        }
    }
}
