/*
 * A lazy sequence that starts a fresh DistinctIterator, and so an empty seen-key set, for each
 * iteration.
 */
package sequence

class DistinctSequence<T, K>(
  private val source: Sequence<T>,
  private val keySelector: (T) -> K
) : Sequence<T> {
  override fun iterator(): Iterator<T> =
      DistinctIterator(source.iterator(), keySelector)
}
