/*
 * Extension operators that build lazy sequences from this package's own sequence classes.
 */
package sequence

import util.ListOptimizer

fun <T> Sequence<T>.distinct(): Sequence<T> {
  // Each element is its own key.
  return DistinctSequence(this, { it })
}

fun <T> Sequence<T>.filter(predicate: (T) -> Boolean): Sequence<T> {
  // Passing true keeps the elements that match the predicate.
  return FilteringSequence(this, true, predicate)
}

fun <T, R> Sequence<T>.map(transform: (T) -> R): Sequence<R> {
  // Returns a MappingSequence, which a later flatMap can fuse into itself.
  return MappingSequence(this, transform)
}

operator fun <T> Sequence<T>.plus(elements: Iterable<T>): Sequence<T> {
  // Wraps both parts in an array and flattens it, so this sequence's elements come before the new
  // ones.
  return arrayOf(this, elements.asSequence()).asSequence().flatMap { it.iterator() }
}

operator fun <T> Sequence<T>.plus(elements: Array<T>): Sequence<T> {
  return plus(elements.asList())
}

fun <T> Sequence<T>.toList(): List<T> {
  val destination = mutableListOf<T>()
  for (any in this) {
    destination.add(any)
  }
  // Collects every element, then hands the list to ListOptimizer.optimize.
  return ListOptimizer.optimize(destination)
}
