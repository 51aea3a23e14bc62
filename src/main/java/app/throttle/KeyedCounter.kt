/*
 * Keeps a count per hash and key in nested maps, with the key stored as its string form; increment
 * adds one and returns the new value.
 */
package app.throttle

import persistence.Saver

class KeyedCounter(
    val saver: Saver<Map<Int, MutableMap<String, Int>>>
) {
    val counts = mutableMapOf<Int, MutableMap<String, Int>>()

    /**
     * Even a read stores a zero entry, which save then persists.
     */
    operator fun get(key: Int, hash: Int= -1): Int {
        return counts
            .getOrPut(hash) { mutableMapOf() }
            .getOrPut(key.toString()) { 0 }
    }

    fun save() {
        saver.save(counts)
    }

    fun increment(key: Int, hash: Int): Int {
        val countMap = counts.getOrPut(hash) { mutableMapOf() }
        val current = countMap.getOrPut(key.toString()) { 0 }
        val next = current + 1
        countMap[key.toString()] = next
        return next
    }

}
