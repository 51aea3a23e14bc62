/*
 * Creates one instance lazily and caches it until it is released. get resolves under a lock only
 * while instance is null. resolve returns the cached value first. release hands the instance to
 * the definition's release hook and then clears it.
 */
package app.di

import resolution.ResolveContext
import org.koin.core.scope.Scope
import ui.callbacks.BeanDefinition

class SingleInstanceProvider<T>(beanDefinition: BeanDefinition<T>) : DefinitionInstance<T>(beanDefinition) {
  var instance: T? = null

  override fun resolve(context: ResolveContext): T {
    return instance ?: super.resolve(context)
  }

  override fun get(context: ResolveContext): T {
    synchronized(this) {
      if (instance == null) {
        instance = resolve(context)
      }
    }

    // This error is reached only if resolve produced null.
    return instance ?: error("Single instance created couldn't return value")
  }

  override fun reset() {
    release(null)
  }

  override fun release(scope: Scope?) {
    beanDefinition.releaseHooks.onRelease?.invoke(instance)
    instance = null
  }
}
