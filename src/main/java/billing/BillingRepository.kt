/*
 * Declares a billing contract that also receives store purchase callbacks and lets listeners
 * register for billing events. Callers connect, query product details, launch purchases or restore
 * them, and hear results through BillingListener.
 */
package billing

import android.app.Activity
import billing.util.Listenable
import billing.impl.PlayStoreDataSource

interface BillingRepository : PlayStoreDataSource.PurchaseListener,
    Listenable<BillingRepository.BillingListener> {
    fun disconnect()

    fun connect()

    suspend fun launchPurchaseFlow(activity: Activity, string: String)

    suspend fun querySkuDetails(stringSet: Set<String>, string: String)

    suspend fun restorePurchases()

    fun setRetryEnabled(boolean: Boolean)

    /**
     * Callbacks that report SKU loads, consumption, purchases, errors with a code, and
     * disconnection.
     */
    interface BillingListener {
        fun onSkusLoaded(skuSet: Set<String>)

        fun onConsumed(string: String)

        fun onPurchased(string: String)

        fun onDisconnected()

        fun onDetailsLoaded(skuDetailsSnippetSet: Set<SkuDetailsSnippet>)

        fun onPurchaseError(string: String, errorCode: Int)
    }
}
