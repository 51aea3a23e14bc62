/*
 * Holds the saved thread-context values and their elements for one context in parallel arrays,
 * filled up to size.
 */
package coroutines

import kotlinx.coroutines.ThreadContextElement
import kotlin.coroutines.CoroutineContext

internal class ContextStack(val context: CoroutineContext, size: Int) {
    val values: Array<Any?> = arrayOfNulls(size)
    val continuations: Array<ThreadContextElement<Any?>?> = arrayOfNulls(size)
    var size = 0
}
