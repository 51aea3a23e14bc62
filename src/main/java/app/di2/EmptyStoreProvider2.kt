package app.di2

/**
 * Needs nothing from the scope or the parameters. Each call returns a new ProductCatalog.
 */
object EmptyStoreProvider2 : (org.koin.core.scope.Scope, org.koin.core.parameter.ParametersHolder) -> Any {
    override fun invoke(
        scope: org.koin.core.scope.Scope,
        parameters: org.koin.core.parameter.ParametersHolder
    ): Any = app.billing.ProductCatalog()
}
