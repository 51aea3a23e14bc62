package coroutines

/**
 * Number of available processors as [Runtime.availableProcessors] suggests.
 */
internal object ProcessorCount {
    /**
     * Read once when the object is first used; later changes are not seen.
     */
    val AVAILABLE_PROCESSORS = Runtime.getRuntime().availableProcessors()
}
