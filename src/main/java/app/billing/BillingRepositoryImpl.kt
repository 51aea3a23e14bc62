/*
 * Keeps each set in a MutableStateFlow and hands it out read-only, so only these setters change
 * it.
 */
package app.billing

import billing.SkuDetailsSnippet
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * Holds the billing state that BillingViewModel receives from Play.
 */
class BillingRepositoryImpl : BillingRepository {
    private val productDetails = MutableStateFlow<Set<SkuDetailsSnippet>>(emptySet())
    private val purchases = MutableStateFlow<Set<String>>(emptySet())

    override val productDetailsFlow: StateFlow<Set<SkuDetailsSnippet>> = productDetails

    override val purchasesFlow: StateFlow<Set<String>> = purchases

    override fun setProductDetails(details: Set<SkuDetailsSnippet>) {
        // StateFlow skips a value equal to the current one, so setting the same set again does not
        // notify collectors.
        productDetails.value = details
    }

    override fun setPurchases(skus: Set<String>) {
        purchases.value = skus
    }
}
