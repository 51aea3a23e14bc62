/*
 * Ignores the scope and parameters and always returns the context given at construction.
 */
package app.di3

import android.content.Context
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

class ContextFactory(
    val context: Context
) : (Scope, ParametersHolder) -> Context {
    override fun invoke(
        receiver: Scope,
        argument: ParametersHolder
    ) = context
}
