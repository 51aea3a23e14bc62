/*
 * Declares the six products with their type tags and answers sku queries by filtering on those
 * tags.
 */
package app.billing

import billing.SkuProvider
import billing.SkuProvider.SkuDetails
import billing.SkuProvider.SkuType

/**
 * The products on sale: the monthly subscription, three research-point bundles that are consumed
 * on purchase, and two one-time unlocks that are kept.
 */
class ProductCatalog : SkuProvider {
    /**
     * The tags, not the sku names, decide which query returns a product.
     */
    private val products = setOf(
        SkuDetails("com.soldalio.greatalchemy2.monthly_subs", setOf(SkuType.SUBS)),
        SkuDetails("com.soldalio.greatalchemy2.small_bundle", setOf(SkuType.INAPP, SkuType.CONSUMABLE)),
        SkuDetails("com.soldalio.greatalchemy2.medium_bundle", setOf(SkuType.INAPP, SkuType.CONSUMABLE)),
        SkuDetails("com.soldalio.greatalchemy2.big_bundle", setOf(SkuType.INAPP, SkuType.CONSUMABLE)),
        SkuDetails("com.soldalio.greatalchemy2.ad_block", setOf(SkuType.INAPP, SkuType.NON_CONSUMABLE)),
        SkuDetails("com.soldalio.greatalchemy2.premium_features", setOf(SkuType.INAPP, SkuType.NON_CONSUMABLE)),
    )

    /**
     * Returns just the monthly subscription, the only sku tagged SUBS.
     */
    override fun getSubscriptionSkus(): Set<String> = getSkusByType(setOf(SkuType.SUBS))

    /**
     * The in-app products that are consumed (the bundles): PlayStoreDataSource consumes exactly
     * these and keeps every other purchase.
     */
    override fun getInAppSkus(): Set<String> = getSkusByType(setOf(SkuType.INAPP, SkuType.CONSUMABLE))

    /**
     * The skus that have every one of the given types.
     */
    override fun getSkusByType(skuType: Set<SkuType>): Set<String> =
        products.filter { it.types.containsAll(skuType) }.map { it.sku }.toSet()
}
