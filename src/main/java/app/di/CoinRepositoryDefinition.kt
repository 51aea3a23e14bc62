package app.di

import billing.BillingKeyProvider
import billing.impl.CoinRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object CoinRepositoryDefinition : (Scope, ParametersHolder) -> Any {
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any {
        // The licence key provider is bound in GameModule as BillingKeyProvider.
        return CoinRepository(scope.get<BillingKeyProvider>())
    }
}
