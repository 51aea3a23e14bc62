package app.di2

import billing.BillingClient
import billing.impl.CoinRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object CoinRepositoryDefinition : (Scope, ParametersHolder) -> Any {
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any {
        // Resolution fails unless a BillingClient definition is reachable from this scope.
        return CoinRepository(scope.get<BillingClient>())
    }
}
