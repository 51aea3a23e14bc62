/*
 * Abstract context element that intercepts continuations and hands work to the dispatch method
 * that subclasses implement. Interception wraps each continuation in a ScopeHolder, and release
 * later casts the continuation back to that wrapper, so it only accepts wrappers this dispatcher
 * produced. The key is polymorphic under ContinuationInterceptor, so get and minusKey match a
 * subclass through either key.
 */
package app.coroutines

import coroutines.ScopeHolder
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.AbstractCoroutineContextKey
import kotlin.coroutines.Continuation
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.getPolymorphicElement
import kotlin.coroutines.minusPolymorphicKey

@OptIn(ExperimentalStdlibApi::class)
abstract class CoroutineDispatcher : AbstractCoroutineContextElement(ContinuationInterceptor), ContinuationInterceptor {
    /**
     * ToDispatcherElement narrows an element found under ContinuationInterceptor's key to a
     * CoroutineDispatcher, or to null when it is some other interceptor.
     */
    companion object Key : AbstractCoroutineContextKey<ContinuationInterceptor, CoroutineDispatcher>(ContinuationInterceptor, ToDispatcherElement)
    abstract fun dispatch(context: CoroutineContext, block: Runnable)
    /**
     * Unconfined reports false, and every other dispatcher reports true unless it overrides this.
     */
    open fun isDispatchNeeded(context: CoroutineContext): Boolean = this !is Unconfined
    open fun dispatchRunnable(context: CoroutineContext, block: Runnable) = dispatch(context, block)
    final override fun <T> interceptContinuation(continuation: Continuation<T>): Continuation<T> = ScopeHolder(this, continuation)
    final override fun releaseInterceptedContinuation(continuation: Continuation<*>) {
        (continuation as ScopeHolder<*>).release()
    }
    override operator fun <E : CoroutineContext.Element> get(key: CoroutineContext.Key<E>): E? = getPolymorphicElement(key)
    override fun minusKey(key: CoroutineContext.Key<*>): CoroutineContext = minusPolymorphicKey(key)
    override fun toString(): String = this::class.java.simpleName + "@" + WorkspaceModel.hexAddress(this)

}
