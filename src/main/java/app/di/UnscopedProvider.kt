/*
 * Resolves a new instance on every get and keeps nothing. release only calls the definition's
 * release hook with null, since no instance is held.
 */
package app.di

import resolution.ResolveContext
import org.koin.core.scope.Scope
import ui.callbacks.BeanDefinition

class UnscopedProvider<T>(beanDefinition: BeanDefinition<T>) : DefinitionInstance<T>(beanDefinition) {
  override fun get(context: ResolveContext): T {
    return resolve(context)
  }

  override fun reset() {}

  override fun release(scope: Scope?) {
    beanDefinition.releaseHooks.onRelease?.invoke(null)
  }
}
