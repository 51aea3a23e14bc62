/*
 * Keeps item counts per id, with absent ids read as zero; add and consume change them, and save
 * hands the map to the saver.
 */
package app.throttle

import persistence.Saver

class ItemCounter(
    val saver: Saver<MutableMap<Int, Int>>
) {
    val counts: MutableMap<Int, Int> = mutableMapOf()

    fun consume(itemId: Int, amount: Int = 1) {
        val current = counts.getOrPut(itemId) { 0 }
        val newTotal = current - amount

        // With a count of 2, consuming 3 gives -1, so it throws and the count stays 2, though
        // getOrPut has already stored 0 for a new id.
        if (newTotal < 0) {
            throw Exception("Not enough items of $itemId type.")
        }

        counts[itemId] = newTotal
    }

    fun getCount(itemId: Int): Int {
        return counts[itemId] ?: 0
    }

    fun has(itemId: Int): Boolean {
        return getCount(itemId) > 0
    }

    fun add(itemId: Int, amount: Int) {
        val current = counts.getOrPut(itemId) { 0 }
        counts[itemId] = current + amount
    }

    fun save() {
        saver.save(counts)
    }

}
