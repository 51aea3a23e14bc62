/*
 * Lazily applies transformer to each source element. source and transformer are public so flatMap
 * can read them.
 */
package sequence

class MappingSequence<T, R>(
  val source: Sequence<T>,
  val transformer: (T) -> R
) : Sequence<R> {
  override fun iterator(): Iterator<R> {
    return object : Iterator<R> {
      private val sourceIterator = source.iterator()
      override fun hasNext() = sourceIterator.hasNext()

      override fun next(): R = transformer(sourceIterator.next())
    }
  }
}
