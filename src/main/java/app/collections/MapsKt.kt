/*
 * Map helpers: getValue makes a missing key throw NoSuchElementException, handing StrictMap
 * lookups to its own getOrFail, and putPairsInto writes pairs into a mutable map.
 */
package app.collections

fun <K, V> Map<K, V>.getValue(key: K): V {
    return if (this is StrictMap) {
        getOrFail(key)
    } else {
        val value = get(key)
        @Suppress("UNCHECKED_CAST", "IMPLICIT_CAST_TO_ANY")
        if (value == null && !containsKey(key)) {
            throw NoSuchElementException("Key $key is missing in the map.")
        } else {
            value as V
        }
    }
}

fun <K, V> Iterable<Pair<K, V>>.putPairsInto(map: MutableMap<in K, in V>): MutableMap<in K, in V> {
    for (pair in this) {
        map.put(pair.first, pair.second)
    }
    return map
}
