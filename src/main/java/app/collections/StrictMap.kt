/*
 * A Map that supplies its own failing lookup, used by getValue.
 */
package app.collections

interface StrictMap<K, out V> : Map<K, V> {
    fun getOrFail(key: K): V
}
