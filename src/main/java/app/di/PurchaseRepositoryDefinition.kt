/*
 * Builds a PlayStoreDataSource from the Android application and the SkuProvider and
 * PurchaseVerifier resolved from the same Koin scope.
 */
package app.di

import billing.PurchaseVerifier
import billing.SkuProvider
import billing.impl.PlayStoreDataSource
import org.koin.android.ext.koin.androidApplication
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Returns Any, so whatever registers this must cast the result to its bound type.
 */
object PurchaseRepositoryDefinition : (Scope, ParametersHolder) -> Any {
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any {
        // androidApplication() throws unless Koin was started with an Android application context.
        return PlayStoreDataSource(scope.androidApplication(), scope.get<SkuProvider>(), scope.get<PurchaseVerifier>())
    }
}
