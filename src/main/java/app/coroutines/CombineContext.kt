/*
 * Folds one element into an accumulated context: a CopyableElement is added as its copyForChild()
 * result, and any other element is added unchanged.
 */
package app.coroutines

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.CoroutineContext.Element

public object CombineContext : Function2<CoroutineContext, Element, CoroutineContext> {
        public override operator fun invoke(acc: CoroutineContext, element: Element): CoroutineContext {
            if (element !is CopyableElement) return acc + element
            return acc + element.copyForChild()
        }
    }
