/*
 * Builds PurchaseService from a PlayStoreDataSource and a SkuProvider, both taken from the same
 * scope; resolution fails if either is unregistered.
 */
package app.di

import billing.SkuProvider
import billing.impl.PlayStoreDataSource
import billing.impl.PurchaseService
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object PurchaseServiceDefinition : (Scope, ParametersHolder) -> Any {
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any {
        return PurchaseService(scope.get<PlayStoreDataSource>(), scope.get<SkuProvider>())
    }
}
