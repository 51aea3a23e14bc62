/*
 * Holds display fields for one product; only description can be reassigned.
 */
package billing

data class SkuDetailsSnippet(
    val sku: String,
    val type: String,
    val price: String,
    val title: String,
    var description: String
)
