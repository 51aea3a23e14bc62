/*
 * Connects PlayStoreDataSource to the BillingRepository listeners. The data source calls back into
 * this class, which caches sku details, tracks the owned skus and passes each event on to every
 * registered listener. When billing is ready, one coroutine loads the subscription details, then
 * the in-app details, then the owned purchases. A purchase can be launched only after its details
 * are in the cache.
 */
package billing.impl

import android.app.Activity
import android.util.Log
import billing.BillingRepository
import billing.BillingRepository.BillingListener
import billing.SkuDetailsSnippet
import billing.SkuProvider
import billing.util.ListenerRegistry
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.SkuDetailsParams
import com.example.app.eventbus.purchases.OnPurchaseAcknowledged
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import java.util.concurrent.ConcurrentHashMap

/**
 * The billing repository on Google Play. Once billing is ready it loads the product details and
 * the purchases the user owns, and reports them to its listeners. Owned skus come only from
 * purchases the data source verified; while billing can't connect none are reported.
 */
class PurchaseService(
    private val dataSource: PlayStoreDataSource,
    private val skuProvider: SkuProvider,
) : ListenerRegistry<BillingListener>(), BillingRepository {
    private val scope = MainScope()

    // Play's details of each loaded sku, needed to launch its purchase.
    private val skuDetailsBySku = ConcurrentHashMap<String, SkuDetails>()

    /**
     * Read and written only under synchronized(ownedSkus); listeners are given a copy, never the
     * live set.
     */
    private val ownedSkus = LinkedHashSet<String>()

    init {
        // Registers itself so that the data source's readiness, error and purchase callbacks reach
        // the overrides below.
        dataSource.addListener(this)
    }

    override fun connect() {
        dataSource.connectBillingClient()
    }

    /**
     * Ends the connection for good: Play's client can't be reused afterwards.
     */
    override fun disconnect() {
        dataSource.billingClient.endConnection()
    }

    override fun setRetryEnabled(enabled: Boolean) {
        dataSource.shouldReconnect = enabled
    }

    /**
     * Reports the details of every sku loaded so far, these included.
     */
    override suspend fun querySkuDetails(skus: Set<String>, type: String) {
        // An empty set sends no query and makes no listener call, for example when the provider
        // has no subscriptions.
        if (skus.isEmpty()) {
            return
        }
        val params = SkuDetailsParams.newBuilder().setSkusList(skus.toList()).setType(type).build()
        val result = querySkuDetailsCoroutine(dataSource, params)
        // On failure the cache stays as it was and no listener is called.
        if (result.billingResult.responseCode != BillingClient.BillingResponseCode.OK) {
            Log.w("billing", "querySkuDetails: ${result.billingResult.debugMessage}")
            return
        }
        result.skuDetailsList.orEmpty().forEach { skuDetailsBySku[it.sku] = it }
        // Listeners get every cached sku, not only this query's. After a subscription query of one
        // sku and an in-app query of two, the second report holds three snippets; a newer detail
        // replaces the cached one with the same sku.
        val snippets = skuDetailsBySku.values.map {
            SkuDetailsSnippet(it.sku, it.type, it.price, it.title, it.description)
        }.toSet()
        listeners.forEach { it.onDetailsLoaded(snippets) }
    }

    /**
     * A sku whose details Play has not given can't be bought: that is reported as an error.
     */
    override suspend fun launchPurchaseFlow(activity: Activity, sku: String) {
        val details = skuDetailsBySku[sku]
        if (details == null) {
            // Buying before the details have loaded is reported in the same way.
            listeners.forEach { it.onPurchaseError(sku, BillingClient.BillingResponseCode.ITEM_UNAVAILABLE) }
            return
        }
        dataSource.launchBillingFlow(activity, details)
    }

    override suspend fun restorePurchases() {
        dataSource.queryPurchasesAsync()
    }

    override fun onBillingReady() {
        // The three loads run one after another, each suspend call finishing before the next
        // starts.
        scope.launch {
            querySkuDetails(skuProvider.getSubscriptionSkus(), BillingClient.SkuType.SUBS)
            querySkuDetails(skuProvider.getSkusByType(setOf(SkuProvider.SkuType.INAPP)), BillingClient.SkuType.INAPP)
            restorePurchases()
        }
    }

    override fun onBillingError(billingResponseCode: Int, debugMessage: String) {
        Log.w("billing", "Billing unavailable ($billingResponseCode): $debugMessage")
        listeners.forEach { it.onDisconnected() }
    }

    /**
     * A purchase flow adds its purchases to the owned skus; a query of the owned purchases
     * replaces them.
     */
    override fun onPurchasesUpdated(purchases: Set<Purchase>, fromPurchaseFlow: Boolean) {
        val skus = purchases.flatMap { it.skus }.toSet()
        val owned = synchronized(ownedSkus) {
            if (!fromPurchaseFlow) {
                // Example: with {a, b} owned, a purchase-flow update with {c} gives {a, b, c},
                // while a query update with {c} gives {c}, and an empty query clears the set.
                ownedSkus.clear()
            }
            ownedSkus.addAll(skus)
            ownedSkus.toSet()
        }
        // onPurchased fires for each sku before the full owned set is reported; query results
        // report only the set.
        if (fromPurchaseFlow) {
            skus.forEach { sku -> listeners.forEach { it.onPurchased(sku) } }
        }
        listeners.forEach { it.onSkusLoaded(owned) }
    }

    override fun onPurchaseAcknowledged(sku: String) {
        // Sent on the default EventBus, not to the registered listeners.
        EventBus.getDefault().post(OnPurchaseAcknowledged(sku))
    }

    override fun onPurchaseConsumed(sku: String, quantity: Int) {
        // onConsumed is sent once per unit: a quantity of 3 gives three calls per listener, and
        // zero or less gives none.
        repeat(quantity) {
            listeners.forEach { it.onConsumed(sku) }
        }
    }
}
