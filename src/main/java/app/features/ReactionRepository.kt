package app.features

import reaction.ElementAmount
import reaction.Reaction
import data.store.ReactionSource

/**
 * Keeps reactions in memory.
 */
class ReactionRepository : ReactionSource {

    private val saves = ArrayList<Reaction>()

    override fun setItems(items: List<Reaction>) {
        // Appends, so repeated calls keep earlier items and may hold duplicates.
        saves += items
    }

    override fun getItems(): List<Reaction> {
        return saves.toList()
    }

    override fun getItemsByIds(ids: Collection<Int>): List<Reaction> {
        return ids.mapNotNull { id ->
            saves.find { it.id == id }
        }
    }

    override fun getItem(firstId: Int, secondId: Int): Reaction? {
        val listFirst = listOf(firstId, secondId)
        // Counts each id: (3, 3) gives ElementAmount(3, 2); (3, 5) gives two amounts of 1.
        val receipt = listFirst
            .groupBy { it }
            .map { ElementAmount(it.key, it.value.size) }

        // First reaction containing every amount matches, even with extra substrates.
        return saves.find {
            it.substrates.containsAll(receipt)
        }
    }
}
