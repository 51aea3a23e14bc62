/*
 * Callback that ignores the failure cause and passes its stored element to the owner's offer.
 */
package app.channel

internal class CancelHandler(
    val owner: AbstractSendChannel,
    val element: Any?,
) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
        owner.offer(element)
    }
}
