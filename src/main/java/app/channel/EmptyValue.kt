/*
 * Holds one value of any type and prints it as Empty[value].
 */
package app.channel

internal class EmptyValue(val value: Any?) {
    override fun toString() = "Empty[$value]"
}
