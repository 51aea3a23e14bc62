/*
 * Declares a generic, suspending read of one value of T.
 */
package datasource

/**
 * Loads a value from its source; null when it cannot be read.
 */
interface Loader<T> {
    suspend fun load(): T?
}
