package app.collections

/**
 * Represents a value with the index of type [Int] associated with it.
 *
 * @property index the index of the value
 * @property value the value
 */
data class IndexedValue<out T>(val index: Int, val value: T)
