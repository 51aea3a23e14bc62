/*
 * Supplies product identifiers, either split into subscription and in-app sets or filtered by a
 * set of SkuType values. SkuDetails pairs one identifier with the types it belongs to, and SkuType
 * lists the categories used for that filtering.
 */
package billing

interface SkuProvider {
    fun getSubscriptionSkus(): Set<String>
    fun getInAppSkus(): Set<String>
    fun getSkusByType(skuType: Set<SkuType>): Set<String>
    class SkuDetails
    constructor(
        val sku: String,
        val types: Set<SkuType>
    ) {
        // Two SkuDetails are equal only when sku and the types set both match; sets compare by
        // content, so {INAPP, SUBS} equals {SUBS, INAPP}.
        override fun equals(value: Any?): Boolean {
            if (this === value) {
                return true
            }
            if (value !is SkuDetails) {
                return false
            }
            if (sku != value.sku) {
                return false
            }
            if (types != value.types) {
                return false
            }
            return true
        }

        // Built from the same two fields as equals, so equal objects always produce the same hash.
        override fun hashCode(): Int {
            var result = sku.hashCode()
            result = 31 * result + types.hashCode()
            return result
        }

        override fun toString(): String {
            return "SkuDetails(sku=$sku, types=$types)"
        }
    }

    enum class SkuType {
        INAPP,
        SUBS,
        CONSUMABLE,
        NON_CONSUMABLE;
    }
}
