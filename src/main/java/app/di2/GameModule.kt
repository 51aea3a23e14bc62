package app.di2

import androidx.appcompat.widget.o_2
import app.billing.BillingViewModel
import billing.BillingKeyProvider
import billing.BillingRepository
import billing.PurchaseVerifier
import billing.SkuProvider
import billing.impl.PlayStoreDataSource
import kotlin.reflect.KClass

/**
 * Billing bindings. Each one uses the root qualifier and no secondary types.
 */
object GameModule {

    // Definitions are registered by hand: kind 1 is a single, kind 2 a factory
    val module: hf.a_2 = o_2.f(false, { moduleBuilder: hf.a_2 ->
        val rootQualifier = kf.a_2.f
        // Empty, so every definition is bound only under its own class.
        val secondaryTypes: List<KClass<*>> = emptyList()

        val skuProviderDefinition = ef.a_2(rootQualifier, SkuProvider::class, null, EmptyStoreProvider2, 1, secondaryTypes)
        val skuProviderFactory = g8.n1_2.a(skuProviderDefinition, moduleBuilder, e.i_2.g(skuProviderDefinition.b, null, rootQualifier), false)
        // The factory is always built, but it is added to the builder's list only when its flag is
        // set.
        if (moduleBuilder.a) {
            moduleBuilder.b.add(skuProviderFactory)
        }

        val keyProviderDefinition = ef.a_2(rootQualifier, BillingKeyProvider::class, null, KeyProviderDefinition, 1, secondaryTypes)
        val keyProviderFactory = g8.n1_2.a(keyProviderDefinition, moduleBuilder, e.i_2.g(keyProviderDefinition.b, null, rootQualifier), false)
        if (moduleBuilder.a) {
            moduleBuilder.b.add(keyProviderFactory)
        }

        val purchaseVerifierDefinition = ef.a_2(rootQualifier, PurchaseVerifier::class, null, CoinRepositoryDefinition, 1, secondaryTypes)
        val purchaseVerifierFactory = g8.n1_2.a(purchaseVerifierDefinition, moduleBuilder, e.i_2.g(purchaseVerifierDefinition.b, null, rootQualifier), false)
        if (moduleBuilder.a) {
            moduleBuilder.b.add(purchaseVerifierFactory)
        }

        val playStoreDefinition = ef.a_2(rootQualifier, PlayStoreDataSource::class, null, PurchaseRepositoryDefinition, 1, secondaryTypes)
        val playStoreFactory = g8.n1_2.a(playStoreDefinition, moduleBuilder, e.i_2.g(playStoreDefinition.b, null, rootQualifier), false)
        if (moduleBuilder.a) {
            moduleBuilder.b.add(playStoreFactory)
        }

        // Two repository types are bound, billing.BillingRepository here and
        // app.billing.BillingRepository next, each under the root qualifier.
        val billingRepositoryDefinition = ef.a_2(rootQualifier, BillingRepository::class, null, PurchaseServiceDefinition, 1, secondaryTypes)
        val billingRepositoryFactory = g8.n1_2.a(billingRepositoryDefinition, moduleBuilder, e.i_2.g(billingRepositoryDefinition.b, null, rootQualifier), false)
        if (moduleBuilder.a) {
            moduleBuilder.b.add(billingRepositoryFactory)
        }

        val appBillingRepositoryDefinition = ef.a_2(rootQualifier, app.billing.BillingRepository::class, null, StateStoreDefinition, 1, secondaryTypes)
        val appBillingRepositoryFactory = g8.n1_2.a(appBillingRepositoryDefinition, moduleBuilder, e.i_2.g(appBillingRepositoryDefinition.b, null, rootQualifier), false)
        if (moduleBuilder.a) {
            moduleBuilder.b.add(appBillingRepositoryFactory)
        }

        // Kind 2, so it is registered through a separate call and never added to the list
        // conditionally.
        val billingViewModelDefinition = ef.a_2(rootQualifier, BillingViewModel::class, null, BillingViewModelDefinition, 2, secondaryTypes)
        d3.e_2.b(billingViewModelDefinition, moduleBuilder, e.i_2.g(billingViewModelDefinition.b, null, rootQualifier), false)
        Unit
    }, 1)
}
