/*
 * A Koin definition with the (Scope, ParametersHolder) -> Any shape; its return type is widened to
 * Any.
 */
package app.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ui.AnimatorFactory

/**
 * Ignores scope and parameters; each call returns a new AnimatorFactory.
 */
object AnimatorFactoryDefinition : (Scope, ParametersHolder) -> Any {
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any {
        return AnimatorFactory()
    }
}
