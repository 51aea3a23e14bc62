/*
 * Lazily keeps only the source elements whose predicate result equals expected. With expected true
 * it keeps matches, and with false it keeps non-matches. The iterator looks one element ahead:
 * hasNext and next both call advance only while no element is cached. This means hasNext can be
 * called repeatedly without consuming source elements.
 */
package sequence

class FilteringSequence<T>(
  private val source: Sequence<T>,
  private val expected: Boolean,
  private val predicate: (T) -> Boolean
) : Sequence<T> {
  override fun iterator(): Iterator<T> = object : Iterator<T> {
    private val sourceIterator = source.iterator()
    private var state: Int = -1
    private var nextItem: T? = null

    // 1: Found value on nextItem
    // 0: No more elements
    // -1: Next item not calculated
    private fun advance() {
      while (sourceIterator.hasNext()) {
        val next = sourceIterator.next()
        // Checked against expected rather than true, so one class serves both keeping and
        // dropping.
        if (predicate(next) == expected) {
          nextItem = next
          state = 1
          return
        }
      }
      state = 0
    }

    override fun hasNext(): Boolean {
      if (state == -1) advance()
      return state == 1
    }

    override fun next(): T {
      if (state == -1) advance()
      if (state == 0) throw NoSuchElementException()
      val result = nextItem as T

      nextItem = null
      // Back to -1, so the following hasNext or next pulls a new element instead of returning this
      // one again.
      state = -1

      return result
    }
  }
}
