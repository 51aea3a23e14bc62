/*
 * Turns the billing repository's product-details and purchases streams into per-product state for
 * a shop screen. For each of five products (ad block, premium, and the small, medium and big
 * bundles), a cold flow picks that product's entry out of the product-details set by SKU. Small
 * private Flow classes map that entry to a Boolean (whether an entry was found) and to a price
 * string. For ad block and premium, they also map the set of purchased SKUs to a pair of View
 * visibility ints. Each derived flow becomes a StateFlow in viewModelScope with WhileSubscribed,
 * and the visibility classes call back into the view model's toVisibility.
 */
package shop

import android.view.View
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.billing.BillingRepository
import billing.SkuDetailsSnippet
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn

/**
 * Every StateFlow here uses SharingStarted.WhileSubscribed() with no timeout, so upstream
 * collection starts when the first subscriber arrives and stops as soon as the last one leaves. It
 * restarts on the next subscription, while the last value stays readable. Because of this, none of
 * the private flows is collected during construction, even though several of them receive this
 * view model before its properties are set.
 */
class ShopViewModel(billingRepository: BillingRepository) : ViewModel() {
    /**
     * Exposes the repository the view model was built with, besides using it for the flows below.
     */
    val billingRepository: BillingRepository = billingRepository

    /**
     * This flow is cold and not shared, so adBlockOwned and adBlockName each run their own
     * collection of productDetailsFlow through it. The other *Products flows behave the same
     * way.
     */
    val adBlockProducts: Flow<SkuDetailsSnippet?> =
        AdBlockProductFlow(billingRepository.productDetailsFlow)
    /**
     * Reads false until the first product-details set arrives, then true whenever the ad-block SKU
     * is found in that set. A StateFlow drops equal consecutive values, so repeated sets with the
     * same outcome cause no new emission.
     */
    val adBlockOwned: StateFlow<Boolean> =
        AdBlockOwnedFlow(adBlockProducts).stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(),
            initialValue = false
        )
    /**
     * Starts as VISIBLE, matching the value an empty purchases set would produce. For example, a
     * later set containing the ad-block SKU switches it to GONE.
     */
    val adBlockPromoVisibility: StateFlow<Int> =
        AdBlockPromoVisibilityFlow(
            source = billingRepository.purchasesFlow,
            viewModel = this
        ).stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(),
            initialValue = View.VISIBLE
        )
    /**
     * This is the complement of adBlockPromoVisibility: for any owned set, exactly one of the two
     * is VISIBLE. Each one collects purchasesFlow separately.
     */
    val adBlockOwnedVisibility: StateFlow<Int> =
        AdBlockOwnedVisibilityFlow(
            source = billingRepository.purchasesFlow,
            viewModel = this
        ).stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(),
            initialValue = View.GONE
        )
    /**
     * Holds "" until the first product-details set arrives. After that it holds either the
     * ad-block price or "???" when that SKU is absent, so "" only ever means no data has come
     * through yet.
     */
    val adBlockName: StateFlow<String> =
        AdBlockNameFlow(
            source = adBlockProducts,
        ).stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(),
            initialValue = "",
        )
    /**
     * Cold, like adBlockProducts, so premiumOwned and premiumName each collect productDetailsFlow
     * separately through it.
     */
    val premiumProducts: Flow<SkuDetailsSnippet?> =
        PremiumProductFlow(billingRepository.productDetailsFlow)
    /**
     * Becomes true as soon as a premium entry appears in the details set. It is separate from
     * premiumOwnedVisibility, which looks at purchasesFlow instead.
     */
    val premiumOwned: StateFlow<Boolean> =
        PremiumOwnedFlow(premiumProducts).stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(),
            initialValue = false
        )
    /**
     * Starts as VISIBLE. A purchases set such as {premium SKU} maps to false through the !in
     * check, and toVisibility then turns that into GONE.
     */
    val premiumPromoVisibility: StateFlow<Int> =
        PremiumPromoVisibilityFlow(
            source = billingRepository.purchasesFlow,
            viewModel = this
        ).stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(),
            initialValue = View.VISIBLE
        )
    /**
     * Starts as GONE and is always the opposite of premiumPromoVisibility for the same purchases
     * set, with each of the two collecting purchasesFlow on its own.
     */
    val premiumOwnedVisibility: StateFlow<Int> =
        PremiumOwnedVisibilityFlow(
            source = billingRepository.purchasesFlow,
            viewModel = this
        ).stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(),
            initialValue = View.GONE
        )
    /**
     * Uses the same rule as adBlockName: "" before any data arrives, then the premium price or
     * "???".
     */
    val premiumName: StateFlow<String> =
        PremiumNameFlow(
            source = premiumProducts,
        ).stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(),
            initialValue = "",
        )
    /**
     * Every bundle flow below follows the ad-block and premium pattern, minus the visibility
     * flows, keyed on its own SKU string.
     */
    val smallBundleProducts: Flow<SkuDetailsSnippet?> =
        SmallBundleProductFlow(billingRepository.productDetailsFlow)
    val smallBundleName: StateFlow<String> =
        SmallBundleNameFlow(
            source = smallBundleProducts,
        ).stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(),
            initialValue = "",
        )
    /**
     * Emits false before any data, then whether the small-bundle SKU appears in the latest details
     * set.
     */
    val smallBundleOwned: StateFlow<Boolean> =
        SmallBundleOwnedFlow(
            smallBundleProducts,
        ).stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(),
            initialValue = false,
        )
    val mediumBundleProducts: Flow<SkuDetailsSnippet?> =
        MediumBundleProductFlow(billingRepository.productDetailsFlow)
    val mediumBundleName: StateFlow<String> =
        MediumBundleNameFlow(
            source = mediumBundleProducts,
        ).stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(),
            initialValue = "",
        )
    /**
     * Emits whether the medium-bundle SKU is present in the latest details set, after starting at
     * false.
     */
    val mediumBundleOwned: StateFlow<Boolean> =
        MediumBundleOwnedFlow(
            source = mediumBundleProducts,
        ).stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(),
            initialValue = false,
        )
    val bigBundleProducts: Flow<SkuDetailsSnippet?> =
        BigBundleProductFlow(billingRepository.productDetailsFlow)
    val bigBundleName: StateFlow<String> =
        BigBundleNameFlow(
            source = bigBundleProducts,
        ).stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(),
            initialValue = "",
        )
    /**
     * Emits true once the big-bundle SKU shows up in productDetailsFlow, and false before that or
     * while it is absent.
     */
    val bigBundleOwned: StateFlow<Boolean> =
        BigBundleOwnedFlow(bigBundleProducts).stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(),
            initialValue = false,
        )

    // Maps a visibility flag to View.VISIBLE or View.GONE.
    internal fun toVisibility(visible: Boolean): Int = if (visible) View.VISIBLE else View.GONE
}

/**
 * Emits exactly one Boolean for each upstream value: true for any non-null snippet and false for
 * null, so a missing product maps to false.
 */
private class BigBundleOwnedFlow(private val source: Flow<SkuDetailsSnippet?>) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        return source.collect { details -> collector.emit(details != null) }
    }
}

/**
 * Emits the snippet's price, or the literal "???" when the upstream value is null, with one
 * emission per upstream value.
 */
private class BigBundleNameFlow(private val source: Flow<SkuDetailsSnippet?>) : Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) {
        return source.collect { details -> collector.emit(details?.price ?: "???") }
    }
}

/**
 * For each details set, emits the first snippet whose sku equals the big-bundle string, or null if
 * no snippet matches. Find walks the set in its iteration order, so if two snippets shared that
 * sku, only the first one reached would be used.
 */
private class BigBundleProductFlow(private val source: Flow<Set<SkuDetailsSnippet>>) :
    Flow<SkuDetailsSnippet?> {
    override suspend fun collect(collector: FlowCollector<SkuDetailsSnippet?>) {
        return source.collect { details ->
            collector.emit(details.find { it.sku == "com.soldalio.greatalchemy2.big_bundle" })
        }
    }
}

/**
 * Emits non-null as true and null as false for the medium-bundle snippet.
 */
private class MediumBundleOwnedFlow(private val source: Flow<SkuDetailsSnippet?>) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        return source.collect { details -> collector.emit(details != null) }
    }
}

/**
 * Maps the medium-bundle snippet to its price, using "???" as the fallback when it is null.
 */
private class MediumBundleNameFlow(private val source: Flow<SkuDetailsSnippet?>) : Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) {
        return source.collect { details -> collector.emit(details?.price ?: "???") }
    }
}

/**
 * Picks the medium-bundle entry from each details set and emits null when the set has no match,
 * including when the set is empty.
 */
private class MediumBundleProductFlow(private val source: Flow<Set<SkuDetailsSnippet>>) :
    Flow<SkuDetailsSnippet?> {
    override suspend fun collect(collector: FlowCollector<SkuDetailsSnippet?>) {
        return source.collect { details ->
            collector.emit(details.find { it.sku == "com.soldalio.greatalchemy2.medium_bundle" })
        }
    }
}

/**
 * Maps each small-bundle snippet to whether it is non-null, emitting once per upstream value.
 */
private class SmallBundleOwnedFlow(private val source: Flow<SkuDetailsSnippet?>) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        return source.collect { collector.emit(it != null) }
    }
}

/**
 * Emits the small-bundle price, or "???" when no snippet came through.
 */
private class SmallBundleNameFlow(private val source: Flow<SkuDetailsSnippet?>) : Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) {
        return source.collect { collector.emit(it?.price ?: "???") }
    }
}

/**
 * Searches each details set for the small-bundle sku and emits the first match or null.
 */
private class SmallBundleProductFlow(private val source: Flow<Set<SkuDetailsSnippet>>) :
    Flow<SkuDetailsSnippet?> {
    override suspend fun collect(collector: FlowCollector<SkuDetailsSnippet?>) {
        return source.collect { details ->
            collector.emit(details.find { it.sku == "com.soldalio.greatalchemy2.small_bundle" })
        }
    }
}

/**
 * Emits VISIBLE when the premium SKU is in the current purchases set and GONE otherwise, so an
 * empty set gives GONE.
 */
private class PremiumOwnedVisibilityFlow(
    private val source: Flow<Set<String>>,
    private val viewModel: ShopViewModel
) :
    Flow<Int> {
    override suspend fun collect(collector: FlowCollector<Int>) {
        return source.collect { ownedSkus ->
            collector.emit(viewModel.toVisibility("com.soldalio.greatalchemy2.premium_features" in ownedSkus))
        }
    }

}

/**
 * Does the inverse of PremiumOwnedVisibilityFlow: an empty purchases set gives VISIBLE, and a set
 * holding the premium SKU gives GONE.
 */
private class PremiumPromoVisibilityFlow(
    private val source: Flow<Set<String>>,
    private val viewModel: ShopViewModel
) :
    Flow<Int> {
    override suspend fun collect(collector: FlowCollector<Int>) {
        return source.collect { ownedSkus ->
            collector.emit(viewModel.toVisibility("com.soldalio.greatalchemy2.premium_features" !in ownedSkus))
        }
    }

}

/**
 * Turns the premium snippet into its price, falling back to "???" when it is null.
 */
private class PremiumNameFlow(private val source: Flow<SkuDetailsSnippet?>) : Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) {
        return source.collect { collector.emit(it?.price ?: "???") }
    }
}

/**
 * Emits true for any non-null premium snippet and false for null.
 */
private class PremiumOwnedFlow(private val source: Flow<SkuDetailsSnippet?>) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        return source.collect { collector.emit(it != null) }
    }
}

/**
 * Emits the first premium-SKU entry found in each details set, or null when there is none.
 */
private class PremiumProductFlow(private val source: Flow<Set<SkuDetailsSnippet>>) :
    Flow<SkuDetailsSnippet?> {
    override suspend fun collect(collector: FlowCollector<SkuDetailsSnippet?>) {
        return source.collect { details ->
            collector.emit(
                details.find {
                    it.sku == "com.soldalio.greatalchemy2.premium_features"
                }
            )
        }
    }
}

/**
 * Emits the ad-block price, or "???" when no matching snippet exists.
 */
private class AdBlockNameFlow(private val source: Flow<SkuDetailsSnippet?>) : Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) {
        return source.collect { collector.emit(it?.price ?: "???") }
    }
}

/**
 * Maps each purchases set to VISIBLE when it contains the ad-block SKU and to GONE when it does
 * not.
 */
private class AdBlockOwnedVisibilityFlow(
    private val source: Flow<Set<String>>,
    private val viewModel: ShopViewModel
) : Flow<Int> {
    override suspend fun collect(collector: FlowCollector<Int>) {
        return source.collect { ownedSkus ->
            collector.emit(viewModel.toVisibility("com.soldalio.greatalchemy2.ad_block" in ownedSkus))
        }
    }

}

/**
 * Emits GONE when the ad-block SKU is among the purchases and VISIBLE otherwise, one emission per
 * purchases set.
 */
private class AdBlockPromoVisibilityFlow(
    private val source: Flow<Set<String>>,
    private val viewModel: ShopViewModel
) : Flow<Int> {
    override suspend fun collect(collector: FlowCollector<Int>) {
        return source.collect { ownedSkus ->
            collector.emit(viewModel.toVisibility("com.soldalio.greatalchemy2.ad_block" !in ownedSkus))
        }
    }
}

/**
 * Maps each ad-block snippet to a non-null check, so null gives false.
 */
private class AdBlockOwnedFlow(private val source: Flow<SkuDetailsSnippet?>) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        return source.collect { collector.emit(it != null) }
    }
}

/**
 * Emits, per details set, the first snippet whose sku matches the ad-block string, or null when
 * there is none.
 */
private class AdBlockProductFlow(private val source: Flow<Set<SkuDetailsSnippet>>) :
    Flow<SkuDetailsSnippet?> {
    override suspend fun collect(collector: FlowCollector<SkuDetailsSnippet?>) {
        return source.collect { details ->
            collector.emit(
                details.find {
                    it.sku == "com.soldalio.greatalchemy2.ad_block"
                }
            )
        }
    }
}
