/*
 * Immutable pairing of an element id with its discovered flag, with a custom toString.
 */
package app.items

data class DiscoveryItem(
    val elementId: Int,
    val discovered: Boolean
) {
    override fun toString(): String = "Item(elementId=$elementId, discovered=$discovered)"
}
