/*
 * Declares non-suspending storage of a single value of T.
 */
package persistence

/**
 * Keeps one value of T between launches; load gives null when nothing could be read.
 */
interface Saver<T> {
    fun save(data: T)
    fun load(): T?
}
