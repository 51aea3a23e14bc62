/*
 * ReactionItemBase whose onCancel and direct calls both forward the cause to the lambda.
 */
package app.coroutines

internal class InvokeOnCompletionHandler(private val handler: (Throwable?) -> Unit) : ReactionItemBase(), (Throwable?) -> Unit {
    override fun onCancel(cause: Throwable?) = invoke(cause)
    override fun invoke(cause: Throwable?) = handler(cause)
}
