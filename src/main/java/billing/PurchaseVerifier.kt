/*
 * Defines one check that accepts or rejects a Play Billing purchase.
 */
package billing

import com.android.billingclient.api.Purchase

interface PurchaseVerifier {
    fun verify(purchase: Purchase): Boolean
}
