/*
 * Koin definition for app.billing.ProductCatalog, named by its full package instead of an import;
 * the result is returned as Any.
 */
package app.di

import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

/**
 * Needs nothing from the scope or the parameters. Each call returns a new ProductCatalog.
 */
object ProductCatalogProvider : (Scope, ParametersHolder) -> Any {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ): Any = app.billing.ProductCatalog()
}
