/*
 * Safe-cast step used by CoroutineDispatcher's key: it returns the element as a
 * CoroutineDispatcher, or null.
 */
package app.coroutines

import kotlin.coroutines.CoroutineContext.Element

public object ToDispatcherElement : Function1<Element, CoroutineDispatcher?> {
        public override operator fun invoke(element: Element): CoroutineDispatcher? = element as? CoroutineDispatcher
    }
