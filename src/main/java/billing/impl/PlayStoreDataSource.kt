/*
 * Wraps a Play Billing client so that callers can connect, launch a purchase and query owned
 * purchases from coroutines. The client's purchases-updated callback pushes each result into an
 * unbounded channel, and launchBillingFlow suspends on that channel after starting the flow.
 * Purchases in the PURCHASED state that pass the verifier are split by their first SKU: those
 * listed as in-app SKUs are consumed, and the rest are acknowledged where needed. Each outcome
 * reaches the registered listeners through the setup, acknowledge, consume and update callbacks.
 * connectBillingClient registers this object as the state listener, and a disconnect reconnects
 * while shouldReconnect is true.
 */
package billing.impl

import android.app.Activity
import android.app.Application
import android.util.Log
import billing.PurchaseVerifier
import billing.SkuProvider
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.acknowledgePurchase
import com.android.billingclient.api.consumePurchase
import com.android.billingclient.api.queryPurchasesAsync
import billing.util.ListenerRegistry
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.withContext

/**
 * Data source that interacts with Play Store's BillingClient.
 */
class PlayStoreDataSource(
    application: Application,
    private val skuProvider: SkuProvider,
    private val purchaseValidator: PurchaseVerifier,
) : ListenerRegistry<PlayStoreDataSource.PurchaseListener>(), BillingClientStateListener {
    /**
     * Pairs a response with its purchases; the client listener replaces a null purchase list with
     * an empty one, so purchases is never null.
     */
    data class PurchaseResult(val billingResult: BillingResult, val purchases: List<Purchase>)

    // Channel carrying the results delivered to the purchases-updated listener.
    private val purchaseEvents = Channel<PurchaseResult>(Channel.UNLIMITED)

    /**
     * Holds purchases whose consume call is still in flight, so a second request for an equal
     * purchase returns early instead of consuming twice.
     */
    private val consumingPurchases = HashSet<Purchase>()

    /**
     * Whether a reconnect should be attempted in onBillingServiceDisconnected.
     */
    internal var shouldReconnect = true

    /**
     * Every callback is invoked for each registered listener in turn; SKU arguments carry only the
     * first SKU of a purchase.
     */
    interface PurchaseListener {
        fun onBillingReady()
        fun onBillingError(billingResponseCode: Int, debugMessage: String)
        fun onPurchasesUpdated(purchases: Set<Purchase>, fromPurchaseFlow: Boolean)
        fun onPurchaseAcknowledged(sku: String)
        fun onPurchaseConsumed(sku: String, quantity: Int)
    }

    /**
     * Every purchases-updated result is queued with trySend on the unlimited channel. A result
     * that arrives while no launchBillingFlow call is waiting stays queued and is taken by the
     * next launchBillingFlow call.
     */
    internal val billingClient: BillingClient = BillingClient.newBuilder(application.applicationContext)
            .setListener { billingResult, purchases ->
                purchaseEvents.trySend(PurchaseResult(billingResult, purchases.orEmpty()))
            }
            .enablePendingPurchases()
            .build()


    fun isReady(): Boolean {
        return billingClient.isReady
    }

    /**
     * Notifies the listeners about the result of the billing setup.
     */
    override fun onBillingSetupFinished(billingResult: BillingResult) {
        // Only OK counts as ready; any other code is passed to onBillingError together with the
        // client's debug message.
        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
            for (it in listeners) {
                it.onBillingReady()
            }
        } else {
            for (it in listeners) {
                it.onBillingError(billingResult.responseCode, billingResult.debugMessage)
            }
        }
    }

    /**
     * Try to restart the connection with the billing service.
     */
    override fun onBillingServiceDisconnected() {
        // Setting shouldReconnect to false stops this automatic retry after a disconnect.
        if (shouldReconnect) {
            connectBillingClient()
        }
    }

    /**
     * This method is used internally for acknowledging a purchase for a particular product
     */
    suspend fun acknowledgePurchase(purchase: Purchase): Boolean {
        val acknowledgePurchaseParams = AcknowledgePurchaseParams.newBuilder()
                .setPurchaseToken(purchase.purchaseToken)
                .build()

        val billingResult = billingClient.acknowledgePurchase(acknowledgePurchaseParams)
        // Returns true only for an OK response; any other code is logged and yields false, with no
        // listener call.
        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
            Log.d("d", "acknowledgeResult success")
            for (it in listeners) {
                it.onPurchaseAcknowledged(purchase.skus[0])
            }
            return true
        } else {
            Log.w("d", "acknowledgeResult error: responseCode=${billingResult.responseCode} => debugMessage=${billingResult.debugMessage}")
        }
        return false
    }

    private suspend fun consumePurchase(purchase: Purchase) {
        // Relies on Purchase equality, so this check only catches requests for the same purchase
        // made while one is still pending.
        if (consumingPurchases.contains(purchase)) {
            // Already asked, don't repeat.
            return
        }
        consumingPurchases.add(purchase)
        val consumeParams = ConsumeParams.newBuilder()
                .setPurchaseToken(purchase.purchaseToken)
                .build()

        val result = billingClient.consumePurchase(consumeParams)
        // Removed as soon as the call returns, whatever the result, so a failed consume can be
        // retried on a later query.
        consumingPurchases.remove(purchase)

        if (result.billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
            for (it in listeners) {
                // Reports the first SKU with the purchase quantity; a failed consume only logs the
                // debug message.
                it.onPurchaseConsumed(purchase.skus[0],
                        purchase.quantity)
            }
        } else {
            Log.w("d", result.billingResult.debugMessage)
        }
    }

    /**
     * Processes purchases for non-consumables and reports the acknowledged ones to the listeners.
     */
    private suspend fun processNonConsumablePurchases(purchases: List<Purchase>, fromPurchaseFlow: Boolean) {
        // Keeps the input order of the reportable purchases.
        val newlyAcknowledged = LinkedHashSet<Purchase>()
        purchases.forEach { purchase ->
            var purchaseAcknowledged = if (!purchase.isAcknowledged) {
                acknowledgePurchase(purchase)
            } else {
                // previous acknowledgement will become part of reportable purchases
                true
            }
            if (purchaseAcknowledged) {
                newlyAcknowledged.add(purchase)
            }
        }
        // Called even when the set is empty, for example when every acknowledgement failed.
        for (it in listeners) {
            it.onPurchasesUpdated(newlyAcknowledged, fromPurchaseFlow)
        }
    }

    /**
     * Processes purchases for consumables.
     */
    private suspend fun processConsumablePurchases(purchases: List<Purchase>) {
        purchases.forEach { purchase ->
            consumePurchase(purchase)
        }
    }

    /**
     * Generally do the needful with purchases, acknowledge them and consume them as necessary.
     */
    private suspend fun processPurchases(purchases: Set<Purchase>, fromPurchaseFlow: Boolean) {
        // Filter out anything we receive which is invalid
        val validPurchases = purchases.filter { purchase ->
            purchase.purchaseState == Purchase.PurchaseState.PURCHASED && purchaseValidator.verify(purchase)
        }

        // Example: if getInAppSkus contains "coins" and a purchase's first SKU is "coins", it is
        // consumed; a purchase whose first SKU is "premium" goes to the non-consumable path.
        val (consumables, nonConsumables) = validPurchases.partition { purchase ->
            skuProvider.getInAppSkus().contains(purchase.skus[0])
        }

        if (consumables.isNotEmpty()) {
            processConsumablePurchases(consumables)
        }
        // A batch with only consumables returns here, so onPurchasesUpdated is not called for it.
        if (nonConsumables.isEmpty()) {
            return
        }

        // Only used for the log count below; the full non-consumable list is still passed on,
        // because already acknowledged purchases must also be reported.
        val notAcknowledgedByAnyone = nonConsumables.filter { nonConsumable ->
            !nonConsumable.isAcknowledged
        }

        Log.d("d", "Number of purchases to be acknowledge: ${notAcknowledgedByAnyone.size}")
        processNonConsumablePurchases(nonConsumables, fromPurchaseFlow)
    }

    /**
     * Launching the billing flow.
     *
     * Launching the UI to make a purchase requires a reference to the Activity.
     */
    suspend fun launchBillingFlow(activity: Activity, params: SkuDetails) {
        val billingFlowParams = BillingFlowParams.newBuilder().setSkuDetails(params).build()
        billingClient.launchBillingFlow(activity, billingFlowParams)

        // Suspends until the client listener delivers a result through the channel.
        val (billingResult, purchases) = purchaseEvents.receive()
        when (billingResult.responseCode) {
            BillingClient.BillingResponseCode.OK -> {
                // An OK response with no purchases is logged and ends the call without notifying
                // listeners.
                if (purchases.isEmpty()) {
                    Log.d("d", "Empty Purchase List Returned from OK response!")
                    return
                }
                processPurchases(purchases.toSet(), true /* isFromPurchaseFlow */)
            }
            BillingClient.BillingResponseCode.USER_CANCELED -> {
                Log.i("d", "onPurchasesUpdated: User canceled the purchase")
            }

            BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED -> {
                Log.w("d",
                        "item already owned? call queryPurchases to verify and process all such items")
                // Re-reads every owned purchase and processes it with fromPurchaseFlow false, so
                // an owned item is still handled.
                queryPurchasesAsync()
            }

            BillingClient.BillingResponseCode.SERVICE_DISCONNECTED -> {
                // Only starts a reconnect; the purchase flow itself is not relaunched.
                connectBillingClient()
            }

            BillingClient.BillingResponseCode.DEVELOPER_ERROR -> {
                Log.e("d", "onPurchasesUpdated: Developer error means that Google Play does not recognize the configuration." +
                        " If you are just getting started, make sure you have configured the application correctly in the Google Play Console." +
                        " The SKU product ID must match and the APK you are using must be signed with release keys.")
            }
            else -> {
                Log.w("d", billingResult.debugMessage)
            }
        }
    }

    /**
     * Queries the in-app purchases and, where supported, the subscriptions, then processes them.
     */
    internal suspend fun queryPurchasesAsync() = withContext(Dispatchers.IO) {
        // Merges in-app and subscription results into one set, so equal purchases from both
        // queries are counted once.
        val purchasesResult = LinkedHashSet<Purchase>()
        val result = billingClient.queryPurchasesAsync(BillingClient.SkuType.INAPP)
        purchasesResult.addAll(result.purchasesList)

        val featureResult = billingClient.isFeatureSupported(BillingClient.FeatureType.SUBSCRIPTIONS)
        val subscriptionSupported = when (featureResult.responseCode) {
            BillingClient.BillingResponseCode.SERVICE_DISCONNECTED -> {
                // A disconnected service triggers a reconnect, and subscriptions are skipped for
                // this query.
                connectBillingClient()
                false
            }
            BillingClient.BillingResponseCode.OK -> true
            else -> {
                Log.w("d", "isSubscriptionSupported() error: ${featureResult.debugMessage}")
                false
            }
        }
        if (subscriptionSupported) {
            val subscriptionResult = billingClient.queryPurchasesAsync(BillingClient.SkuType.SUBS)
            purchasesResult.addAll(subscriptionResult.purchasesList)
        }

        // When nothing is owned, listeners still get an empty set, so they can clear any state
        // they had from earlier purchases.
        if (purchasesResult.isNotEmpty()) {
            processPurchases(purchasesResult, false /* isFromPurchaseFlow */)
        } else {
            for (it in listeners) {
                it.onPurchasesUpdated(setOf(), false)
            }
        }
    }

    /**
     * startConnection is called only when the client is not ready; its setup and disconnect
     * results come back to onBillingSetupFinished and onBillingServiceDisconnected.
     */
    internal fun connectBillingClient() {
        if (!billingClient.isReady) {
            billingClient.startConnection(this)
        }
    }

    private companion object {
        private const val defaultFlags = 0
    }
}
