/*
 * Adapts a (Throwable?) -> Unit lambda into a CompletionHandler. onCancel and direct invocation
 * both pass the cause straight to it, every time they are called.
 */
package app.coroutines

internal class InvokeOnCancel(private val handler: (Throwable?) -> Unit) :
    CompletionHandler(), (Throwable?) -> Unit {
    override fun onCancel(cause: Throwable?) = invoke(cause)
    override fun invoke(cause: Throwable?) = handler(cause)
    override fun toString() = "InvokeOnCancel[${WorkspaceModel.classSimpleName(handler)}@${WorkspaceModel.hexAddress(this)}]"
}
