/*
 * Declares a suspending send and a non-suspending offer, both taking any element, null included.
 */
package app.channel

internal interface SendChannel {
    suspend fun send(element: Any?)
    fun offer(element: Any?)
}
