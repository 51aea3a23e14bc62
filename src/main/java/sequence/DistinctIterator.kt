/*
 * Yields the source's elements, skipping any element whose key was already seen, so the first
 * element for each key wins.
 */
package sequence

class DistinctIterator<T, K>(
  private val source: Iterator<T>,
  private val keySelector: (T) -> K
) : AbstractIterator<T>() {
  private val seen = HashSet<K>()

  override fun computeNext() {
    while (source.hasNext()) {
      val next = source.next()
      val key = keySelector(next)
      // HashSet.add returns false for a repeated key, so keys 1, 2, 1, 3 yield the first, second
      // and fourth elements.
      if (seen.add(key)) {
        setNext(next)
        return
      }
    }
    done()
  }
}
