/*
 * Registers the billing-side Koin bindings: five singletons and one view-model factory, each built
 * by a definition object, so every BillingViewModel request yields a new instance while its
 * repositories are shared.
 */
package app.di

import app.billing.BillingViewModel
import billing.BillingKeyProvider
import billing.BillingRepository
import billing.PurchaseVerifier
import billing.SkuProvider
import billing.impl.PlayStoreDataSource
import org.koin.dsl.module

/**
 * Billing bindings, each bound only under its own class.
 */
object GameModule {

    val module = module {
        // Each lambda passes its scope and parameters to a definition object and casts the
        // returned Any to the bound type; a mismatched result throws ClassCastException only when
        // that binding is resolved.
        single<SkuProvider> { ProductCatalogProvider(this, it) as SkuProvider }
        single<BillingKeyProvider> { KeyProviderDefinition(this, it) as BillingKeyProvider }
        single<PurchaseVerifier> { CoinRepositoryDefinition(this, it) as PurchaseVerifier }
        single<PlayStoreDataSource> { PurchaseRepositoryDefinition(this, it) as PlayStoreDataSource }
        // Two repository types are bound, billing.BillingRepository here and
        // app.billing.BillingRepository next.
        single<BillingRepository> { PurchaseServiceDefinition(this, it) as BillingRepository }
        single<app.billing.BillingRepository> { StateStoreDefinition(this, it) as app.billing.BillingRepository }
        factory<BillingViewModel> { BillingViewModelDefinition(this, it) as BillingViewModel }
    }
}
