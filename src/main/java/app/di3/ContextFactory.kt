package app.di3

import android.content.Context

class ContextFactory(
    val context: Context
) : (org.koin.core.scope.Scope, org.koin.core.parameter.ParametersHolder) -> Context {
    /**
     * Ignores both arguments and always returns the context given at construction.
     */
    override fun invoke(
        receiver: org.koin.core.scope.Scope,
        argument: org.koin.core.parameter.ParametersHolder
    ) = context
}
