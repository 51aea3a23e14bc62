/*
 * Creates a BillingRepositoryImpl with no constructor arguments and ignores both the scope and any
 * passed parameters.
 */
package app.di

import app.billing.BillingRepositoryImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object StateStoreDefinition : (Scope, ParametersHolder) -> Any {
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any {
        return BillingRepositoryImpl()
    }
}
