/*
 * Creates a new AdStateTracker with no arguments. Nothing is taken from the scope or parameters.
 */
package app.di

import ads.AdStateTracker
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

object SingleAdStateTrackerDefinition : Function2<Scope, ParametersHolder, Any> {

    override fun invoke(scope: Scope, params: ParametersHolder): Any {
        return AdStateTracker()

    }
}
