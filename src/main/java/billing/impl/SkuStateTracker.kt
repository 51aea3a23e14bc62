package billing.impl

import android.app.Activity
import billing.BillingRepository
import billing.BillingRepository.BillingListener
import billing.SkuDetailsSnippet
import billing.SkuProvider
import billing.util.ListenerRegistry
import com.android.billingclient.api.Purchase

/**
 * Tracks state of the user's SKUs.
 */
class SkuStateTracker(
    private val skuProvider: SkuProvider
) : ListenerRegistry<BillingListener>(), BillingRepository {
    // We will need to know details about skus, like the pricing, so we cache them in this map
    // indexed with the sku itself, which will be the kay.
    private val skuDetailsByKey = mutableMapOf<String, SkuDetailsSnippet>()

    // This will cache a "copy" of the data.
    private val skuDetailsSnapshot = mutableMapOf<String, SkuDetailsSnippet>()

    // SKUs that become owned once purchases are restored.
    private val pendingSkus = mutableSetOf<String>()

    // SKUs reported to the listeners as owned.
    private val ownedSkus = mutableSetOf<String>()

    /**
     * connect() calls this directly, so every listener registered at that moment receives
     * onDisconnected once per connect().
     */
    override fun onBillingReady() {
        listeners.forEach { it.onDisconnected() }
    }

    /**
     * Only cached details whose sku is in skus are added, so a requested sku that has no cached
     * details is simply missing from the callback.
     */
    override suspend fun querySkuDetails(skus: Set<String>, type: String) {
        // We have a set of skus, so we have to return things in that set.

        listeners.forEach { listener ->
            // Collect the info we already have.
            val skuDetailsInfo = skuDetailsByKey.values.toMutableSet()

            // Drop stuff that is not actually in the SKU set we are asking for.
            skuDetailsInfo.iterator().apply {
                // Removing through the iterator avoids a ConcurrentModificationException, and it
                // only affects the copy, so skuDetailsByKey keeps every entry.
                while (hasNext()) {
                    val item = next()
                    if (!skus.contains(item.sku))
                        remove()
                }
            }

            // Finally add them to the snapshot.
            skuDetailsInfo.forEach {
                // The snapshot is keyed by sku, so a later query replaces an entry with the same
                // sku rather than adding a duplicate.
                skuDetailsSnapshot[it.sku] = it
            }

            // Call back with the contents of the snapshot.
            listener.onDetailsLoaded(skuDetailsSnapshot.values.toSet())
        }
    }

    /**
     * A sku in both provider lists goes through both branches. A sku in neither list triggers no
     * callback at all.
     */
    override suspend fun launchPurchaseFlow(activity: Activity, sku: String) {
        if (skuProvider.getSubscriptionSkus().contains(sku)) {
            listeners.forEach { listener -> listener.onPurchased(sku) }

            // Subscriptions are marked as owned right away.
            ownedSkus.add(sku)
            // This passes the live mutable set itself, and adding an already owned sku leaves it
            // unchanged.
            listeners.forEach { listener -> listener.onSkusLoaded(ownedSkus) }
        }

        if (skuProvider.getInAppSkus().contains(sku)) {
            listeners.forEach { listener -> listener.onConsumed(sku) }

            // In-app purchases always report an error afterwards.
            listeners.forEach { listener -> listener.onPurchaseError(sku, 1) }
        }
    }

    override fun connect() {
        onBillingReady()
    }

    override fun disconnect() {
        // No-op in the stub.
    }

    override suspend fun restorePurchases() {
        // No listener is notified here, so restored skus are only reported at the next
        // onSkusLoaded.
        ownedSkus.addAll(pendingSkus)
    }

    /**
     * Helper methods needed to use this class.
     */
    fun addSkuDetails(detail: SkuDetailsSnippet) {
        // A later call with the same sku replaces the earlier details.
        skuDetailsByKey.put(detail.sku, detail)
    }

    // Not needed in the stub
    override fun onPurchasesUpdated(purchases: Set<Purchase>, acknowledged: Boolean) {}

    override fun setRetryEnabled(enabled: Boolean) {
        // no-op for stubs.
    }

    override fun onPurchaseAcknowledged(sku: String) {
        // no-op for stubs.
    }

    override fun onPurchaseConsumed(sku: String, serverError: Int) {
        // no-op for stubs.
    }

    override fun onBillingError(serverError: Int, message: String) {
        // no-op for stubs.
    }
}
