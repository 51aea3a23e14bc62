/*
 * Keeps elements in memory keyed by id, and setItems merges into the map without clearing it. A
 * later element with the same id replaces the earlier one.
 */
package app.features

import data.store.ItemListSource
import reaction.Element

class ElementRepository : ItemListSource {

    private val entriesById = mutableMapOf<Int, Element>()

    override fun setItems(items: List<Element>) {
        items.forEach { item -> entriesById[item.id] = item }
    }

    override fun getItems(): List<Element> = entriesById.entries.map { it.value }
    /**
     * Ids with no stored element are dropped, so the result follows the order of ids and may be
     * shorter.
     */
    override fun getItemsByIds(ids: Collection<Int>): List<Element> = ids.mapNotNull { entriesById[it] }
    override fun getCount(): Int = entriesById.size
    override operator fun get(id: Int): Element? = entriesById[id]
}
