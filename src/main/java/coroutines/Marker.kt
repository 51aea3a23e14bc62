package coroutines

/**
 * A named marker object.
 */
internal class Marker(val name: String) {
    /**
     * Angle brackets keep markers apart from ordinary values in printed output.
     */
    override fun toString(): String = "<$name>"
}
