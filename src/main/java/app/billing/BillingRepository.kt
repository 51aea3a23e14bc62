/*
 * Keeps the billing state that the screens observe apart from the code that writes it: the setters
 * hand over whole sets, and the flows publish the latest one.
 */
package app.billing

import billing.SkuDetailsSnippet
import kotlinx.coroutines.flow.StateFlow

/**
 * What the screens read about billing: the details of the products on sale and the skus the user
 * owns. Both start empty, so until Play reports a verified purchase nothing counts as purchased.
 */
interface BillingRepository {
    val productDetailsFlow: StateFlow<Set<SkuDetailsSnippet>>

    val purchasesFlow: StateFlow<Set<String>>

    fun setProductDetails(details: Set<SkuDetailsSnippet>)

    fun setPurchases(skus: Set<String>)
}
