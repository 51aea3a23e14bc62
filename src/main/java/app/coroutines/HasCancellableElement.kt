/*
 * Fold step that turns true once any element is a CopyableElement, and then stays true.
 */
package app.coroutines

import kotlin.coroutines.CoroutineContext.Element

public object HasCancellableElement : Function2<Boolean, Element, Boolean> {
        public override operator fun invoke(isTrue: Boolean, element: Element): Boolean = isTrue || element is CopyableElement
    }
