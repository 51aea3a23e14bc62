/*
 * Context element that receives an exception together with the context it arose in. Callers find
 * it through the companion Key.
 */
package app.coroutines

import java.lang.reflect.InvocationTargetException
import kotlin.coroutines.CoroutineContext

interface CoroutineExceptionHandler : CoroutineContext.Element {
    @Throws(IllegalAccessException::class, InvocationTargetException::class)
    fun handleException(context: CoroutineContext, exception: Throwable)
    
    companion object Key : CoroutineContext.Key<CoroutineExceptionHandler>
}
