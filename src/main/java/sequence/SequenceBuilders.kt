package sequence

// The returned sequence can be iterated only once.
fun <T> Iterator<T>.asSequence(): Sequence<T> {
  val sequence: Sequence<T> = object : Sequence<T> {
    override fun iterator(): Iterator<T> {
      return this@asSequence
    }
  }
  return if (sequence is ConstrainedOnceSequence<*>) sequence
  else ConstrainedOnceSequence(sequence)
}

fun <T, R> Sequence<T>.flatMap(iteratorSelector: (T) -> Iterator<R>): Sequence<R> {
  // A preceding map is fused into the flattening step
  return if (this is MappingSequence<*, *>) {
    @Suppress("UNCHECKED_CAST")
    val mapping = this as MappingSequence<Any?, T>
    // Skips the MappingSequence layer; its source and transformer feed the flattening step
    // directly.
    FlatMappingSequence(mapping.source, mapping.transformer, iteratorSelector)
  }
  else FlatMappingSequence(this, { it }, iteratorSelector)
}

/**
 * Inner iterables are read in order, e.g. [[1],[2,3]] gives 1, 2, 3.
 */
fun <T> Sequence<Iterable<T>>.flatten(): Sequence<T> {
  return flatMap { it.iterator() }
}
