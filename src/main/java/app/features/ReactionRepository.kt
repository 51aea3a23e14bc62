/*
 * In-memory ReactionSource: reactions are appended to one list, read back as snapshots, and
 * matched either by id or by a pair of element ids.
 */
package app.features

import reaction.ElementAmount
import reaction.Reaction
import data.store.ReactionSource

/**
 * Keeps reactions in memory.
 */
class ReactionRepository : ReactionSource {

    /**
     * Never cleared by this class, so it grows with every setItems call.
     */
    private val reactions = ArrayList<Reaction>()

    override fun setItems(items: List<Reaction>) {
        // Appends, so repeated calls keep earlier items and may hold duplicates.
        reactions += items
    }

    /**
     * Returns a copy, so callers cannot change the stored list through the result.
     */
    override fun getItems(): List<Reaction> {
        return reactions.toList()
    }

    /**
     * The result follows the order of ids: unknown ids are skipped and repeated ids repeat, so ids
     * [4, 9, 4] with only reaction 4 stored give [r4, r4].
     */
    override fun getItemsByIds(ids: Collection<Int>): List<Reaction> {
        return ids.mapNotNull { id ->
            reactions.find { it.id == id }
        }
    }

    override fun getItem(firstId: Int, secondId: Int): Reaction? {
        val ids = listOf(firstId, secondId)
        // Counts each id: (3, 3) gives ElementAmount(3, 2); (3, 5) gives two amounts of 1.
        val amounts = ids
            .groupBy { it }
            .map { ElementAmount(it.key, it.value.size) }

        // First reaction containing every amount matches, even with extra substrates.
        return reactions.find {
            it.substrates.containsAll(amounts)
        }
    }
}
