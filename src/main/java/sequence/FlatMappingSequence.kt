/*
 * Lazily flattens a sequence. Each source element goes through transformer, then iteratorSelector
 * turns the result into an inner iterator, and the inner elements are yielded in order. hasNext
 * and next both go through advance. It returns at once while the current inner iterator still has
 * elements, so repeated hasNext calls consume nothing.
 */
package sequence

class FlatMappingSequence<T, R, E>(
  private val source: Sequence<T>,
  private val transformer: (T) -> R,
  private val iteratorSelector: (R) -> Iterator<E>
) : Sequence<E> {
  override fun iterator(): Iterator<E> {
    return object : Iterator<E> {
      val sourceIterator: Iterator<T> = source.iterator()
      var currentIterator: Iterator<E>? = null

      // Leaves a non-empty iterator in currentIterator when returning true. Returns false when ended.
      private fun advance(): Boolean {
        fun hasKey() = currentIterator != null

        if (hasKey() && currentIterator?.hasNext() == true) return true
        // Drops the exhausted inner iterator before pulling further source elements.
        currentIterator = null

        do {
          if (!sourceIterator.hasNext()) return false
          // Empty inner iterators become null and the loop pulls the next source element. Inner
          // iterators [] and [x, y] therefore yield x then y.
          currentIterator = iteratorSelector(transformer(sourceIterator.next())).let {
            if (it.hasNext()) return@let it
            else null
          }
        } while (!hasKey())

        return true
      }

      override fun hasNext(): Boolean {
        return advance()
      }

      override fun next(): E {
        if (!advance())
          throw NoSuchElementException()
        return currentIterator!!.next()
      }
    }
  }
}
