/*
 * Builds the SkuStateTracker that BillingModule binds as a singleton: it resolves the SkuProvider,
 * then seeds the tracker with six hard-coded SKU entries through addSkuDetails, so the tracker
 * starts with a fixed catalogue whose prices are literal strings rather than values read at
 * runtime.
 */
package app.di

import billing.SkuDetailsSnippet
import billing.SkuProvider
import billing.impl.SkuStateTracker
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

object SingleBillingClientDefinition : Function2<Scope, ParametersHolder, Any> {
    
    /**
     * The provider lookup runs before apply, so a missing SkuProvider binding throws before any
     * entry is added.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): Any {
        // The SkuProvider is resolved first. Six fixed entries are then added: one subscription
        // and five in-app products.
        return SkuStateTracker(skuProvider = scope.get(SkuProvider::class, null, null))
            .apply {
                // Prices are literal PLN strings with empty title and description. The monthly
                // subscription, big bundle and ad block all read 24.99.
                addSkuDetails(
                    SkuDetailsSnippet(sku = "com.soldalio.greatalchemy2.monthly_subs", type = "subs", price = "24.99 PLN", title = "", description = "")
                )
                
                // Each addSkuDetails call runs on the tracker as receiver inside apply, and apply
                // returns the tracker itself, not the last call's result.
                addSkuDetails(
                    SkuDetailsSnippet(sku = "com.soldalio.greatalchemy2.small_bundle", type = "inapp", price = "4.99 PLN", title = "", description = "")
                )
                
                addSkuDetails(
                    SkuDetailsSnippet(sku = "com.soldalio.greatalchemy2.medium_bundle", type = "inapp", price = "13.99 PLN", title = "", description = "")
                )
                
                addSkuDetails(
                    SkuDetailsSnippet(sku = "com.soldalio.greatalchemy2.big_bundle", type = "inapp", price = "24.99 PLN", title = "", description = "")
                )
                
                addSkuDetails(
                    SkuDetailsSnippet(sku = "com.soldalio.greatalchemy2.ad_block", type = "inapp", price = "24.99 PLN", title = "", description = "")
                )
                
                // Every entry shares the same sku prefix and differs only in its final segment;
                // this last one carries the highest price, 36.99 PLN.
                addSkuDetails(
                    SkuDetailsSnippet(sku = "com.soldalio.greatalchemy2.premium_features", type = "inapp", price = "36.99 PLN", title = "", description = "")
                )
                
            }
        
    }
}
