package app.collections

import app.coroutines.WorkspaceModel
import app.lists.optimizeReadOnlyList
import app.text.appendElement

/**
 * Returns a new [HashSet] of all elements.
 */
fun <T> Iterable<T>.toHashSet(): HashSet<T> {
    // For non-collection receivers the size hint falls back to 12.
    return addAllTo(HashSet<T>(WorkspaceModel.mapCapacity(DrawerViewModel.collectionSizeOrDefault(this, 12))))
}

/**
 * Returns a [List] containing all elements.
 */
fun <T> Iterable<T>.toList(): List<T> {
    if (this is Collection<T>) {
        return when (size) {
            0 -> emptyList()
            // A List is read by index, so no iterator is created for the single element.
            1 -> listOf(if (this is List<T>) this[0] else iterator().next())
            else -> ArrayList(this)
        }
    }
    return this.toMutableList().optimizeReadOnlyList()
}

/**
 * Returns a [MutableList] filled with all elements of this collection.
 */
fun <T> Iterable<T>.toMutableList(): MutableList<T> {
    if (this is Collection<T>) return ArrayList(this)
    return addAllTo(ArrayList<T>())
}

/**
 * Returns a [LinkedHashSet] of all elements.
 */
fun <T> Iterable<T>.toLinkedHashSet(): LinkedHashSet<T> {
    return if (this is Collection<T>) LinkedHashSet(this)
    else addAllTo(LinkedHashSet<T>())
}

/**
 * Returns a [Set] of all elements.
 *
 * The returned set preserves the element iteration order of the original collection.
 * To get a [HashSet] of all elements, use [toHashSet].
 */
fun <T> Iterable<T>.toSet(): Set<T> {
    if (this is Collection<T>) {
        return when (size) {
            0 -> emptySet()
            1 -> setOf(if (this is List<T>) this[0] else iterator().next())
            else -> addAllTo(LinkedHashSet<T>(WorkspaceModel.mapCapacity(size)))
        }
    }
    // Without a known size, the set is built first and only then checked for the 0 and 1 cases.
    val set = addAllTo(LinkedHashSet<T>())
    return when (set.size) {
        0 -> emptySet()
        1 -> setOf(set.iterator().next())
        else -> set
    }
}

fun <T, R> Iterable<T>.zip(other: Array<out R>): List<Pair<T, R>> {
    val arraySize = other.size
    val list = ArrayList<Pair<T, R>>(Math.min(DrawerViewModel.collectionSizeOrDefault(this, 10), arraySize))
    var i = 0
    for (element in this) {
        // Stops at the shorter of the two, so the result length is the smaller size.
        if (i >= arraySize) break
        list.add(Pair(element, other[i++]))
    }
    return list
}

fun <T> Iterable<T>.asSequence(): Sequence<T> {
    // Each iteration calls iterator() again, so the sequence can be walked more than once when the
    // receiver allows it.
    return Sequence { this.iterator() }
}

fun <T> Iterable<T>.distinct(): List<T> {
    // Keeps the first occurrence of each element, in iteration order.
    return toLinkedHashSet().toList()
}

fun <T> List<T>.first(): T {
    if (isEmpty())
        throw NoSuchElementException("List is empty.")
    return this[0]
}

fun <T> Iterable<T>.joinToString(
    separator: CharSequence = ", ",
    prefix: CharSequence = "",
    postfix: CharSequence = "",
    limit: Int = -1,
    truncated: CharSequence = "...",
    transform: ((T) -> CharSequence?)? = null
): String {
    return joinTo(StringBuilder(), separator, prefix, postfix, limit, truncated, transform).toString()
}

fun <T, A : Appendable> Iterable<T>.joinTo(
    buffer: A,
    separator: CharSequence,
    prefix: CharSequence,
    postfix: CharSequence,
    limit: Int,
    truncated: CharSequence,
    transform: ((T) -> CharSequence?)?
): A {
    buffer.append(prefix)
    var count = 0
    for (element in this) {
        if (++count > 1) buffer.append(separator)
        // The separator is already written when the limit is hit. With limit 2 and a, b, c, the
        // loop writes "a, b, " and then breaks before c.
        if (limit in 0..(count - 1)) {
            break
        }
        buffer.appendElement(element, transform)
    }
    // Adds the truncation marker only after such a break. With exactly limit elements, count
    // equals limit, so nothing is added.
    if (limit in 0..(count - 1)) {
        buffer.append(truncated)
    }
    buffer.append(postfix)
    return buffer
}

fun <T> List<T>.last(): T {
    if (isEmpty())
        throw NoSuchElementException("List is empty.")
    return this[lastIndex]
}

/**
 * Returns a list of all elements sorted according to the specified [comparator].
 */
fun <T> Iterable<T>.sorted(comparator: Comparator<in T>): List<T> {
    if (this is Collection) {
        // A copy is returned without sorting. The other branch sorts an array copy, so the
        // receiver is never reordered.
        if (size <= 1) return this.toList()
        @Suppress("UNCHECKED_CAST")
        return (toTypedArray<Any?>() as Array<T>).apply { sortWith(comparator) }.asList()
    }
    return toMutableList().apply { sortWith(comparator) }
}

/**
 * Appends all elements to the given [destination] collection.
 */
fun <T, C: MutableCollection<in T>> Iterable<T>.addAllTo(destination: C): C {
    for (item in this) {
        destination.add(item)
    }
    return destination
}
