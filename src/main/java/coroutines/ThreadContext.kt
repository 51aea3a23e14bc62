/*
 * Installs and restores the ThreadContextElement values of a coroutine context around running it
 * on a thread. prepareThreadContext calls updateThreadContext on each element and returns what
 * restoring needs: a marker when there are none, the single element's old value, or a ContextStack
 * holding all of them. restoreThreadContext takes that same object and undoes the updates,
 * restoring the last element first.
 */
package coroutines

import kotlinx.coroutines.ThreadContextElement
import kotlin.coroutines.CoroutineContext

/**
 * Compared by identity, so it can never be confused with a real saved value.
 */
internal val NO_THREAD_ELEMENTS = Marker("NO_THREAD_ELEMENTS")

fun restoreThreadContext(context: CoroutineContext, oldState: Any?) {
    if (oldState === NO_THREAD_ELEMENTS) return
    @Suppress("UNCHECKED_CAST")
    if (oldState is ContextStack) {
        // Restores in reverse order of update, so nested changes unwind correctly.
        for (i in oldState.continuations.indices.reversed()) {
            val element = oldState.continuations[i]!!
            element.restoreThreadContext(context, oldState.values[i])
        }
    } else {
        // Restore the first thread context element of the context
        val element = context.fold<ThreadContextElement<*>?>(null) { found, item ->
            found ?: item as? ThreadContextElement<*>
        } as ThreadContextElement<Any?>
        element.restoreThreadContext(context, oldState)
    }
}

// Returns the number of thread context elements, or the element itself when there is only one
fun threadContextSize(context: CoroutineContext): Any =
    context.fold<Any?>(0) { countOrElement, element ->
        if (element is ThreadContextElement<*>) {
            // Example with two elements: the fold goes 0, then the first element itself, then 2,
            // because the element is not an Int and counts as 1.
            val count = countOrElement as? Int ?: 1
            if (count == 0) element else count + 1
        } else {
            countOrElement
        }
    }!!

fun prepareThreadContext(context: CoroutineContext, oldState: Any?): Any? {
    // A non-null oldState is used as the result of threadContextSize, which saves folding the
    // context a second time.
    val size = oldState ?: threadContextSize(context)
    if (size === 0) return NO_THREAD_ELEMENTS
    if (size is Int) {
        return context.fold(ContextStack(context, size)) { stack, element ->
            if (element is ThreadContextElement<*>) {
                element.updateThreadContext(stack.context).also {
                    val index = stack.size
                    stack.values[index] = it
                    stack.size = index + 1
                    stack.continuations[index] = element as ThreadContextElement<Any?>
                }
            }
            stack
        }
    } else {
        // Single element found, update it directly
        return (size as ThreadContextElement<Any?>).updateThreadContext(context)
    }
}
