/*
 * Turns feature flags and billing product details into UI state for the CyviVo screen. Two
 * LiveData values are set once from the flags when the view model is built. Three StateFlows each
 * pick one product, by its fixed sku, out of the repository's product set. Each flow class wraps
 * the source with a collector that maps every emitted set to the matching product or null, and
 * stateIn shares the result in viewModelScope.
 */
package cyvivo

import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.billing.BillingRepository
import app.config.FeatureFlags
import billing.SkuDetailsSnippet
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn

class CyviVoViewModel(
    billingRepository: BillingRepository,
    configuration: FeatureFlags
) : ViewModel() {

    /**
     * Both are exposed as read-only LiveData; init casts them back to MutableLiveData to set each
     * value once, and nothing here changes them afterwards.
     */
    val closeButtonVisibility: LiveData<Int> = MutableLiveData<Int>()
    val darkStyle: LiveData<Boolean> = MutableLiveData<Boolean>()

    val smallBundle: StateFlow<SkuDetailsSnippet?>
    val mediumBundle: StateFlow<SkuDetailsSnippet?>
    val bigBundle: StateFlow<SkuDetailsSnippet?>

    /**
     * LiveData.setValue must run on the main thread, so this view model has to be constructed
     * there.
     */
    init {
        (closeButtonVisibility as MutableLiveData<Int>).value = if (configuration.cyviVoCloseButtonShown)
            View.VISIBLE else
            View.GONE
        (darkStyle as MutableLiveData<Boolean>).value = configuration.cyviVoDarkStyle

        // WhileSubscribed() with no arguments stops collecting the source as soon as the last
        // subscriber leaves and collects again on the next one. The null initial value means both
        // "not loaded yet" and "sku not in the set".
        smallBundle = SmallBundleFlow(billingRepository.productDetailsFlow).stateIn(
            viewModelScope,
            SharingStarted.WhileSubscribed(),
            null
        )

        mediumBundle = MediumBundleFlow(billingRepository.productDetailsFlow).stateIn(
            viewModelScope,
            SharingStarted.WhileSubscribed(),
            null
        )

        bigBundle = BigBundleFlow(billingRepository.productDetailsFlow).stateIn(
            viewModelScope,
            SharingStarted.WhileSubscribed(),
            null
        )
    }

    /**
     * Each collect call starts a fresh collection of the source and suspends for as long as that
     * collection runs.
     */
    class SmallBundleFlow(
        private val source: Flow<Set<SkuDetailsSnippet>>
    ) : Flow<SkuDetailsSnippet?> {
        override suspend fun collect(collector: FlowCollector<SkuDetailsSnippet?>) {
            source.collect(SmallBundleCollector(collector))
        }

        class SmallBundleCollector(
            private val downstream: FlowCollector<SkuDetailsSnippet?>
        ) : FlowCollector<Set<SkuDetailsSnippet>> {
            // Emits the product with this bundle's id, or null when it is not in the set
            override suspend fun emit(value: Set<SkuDetailsSnippet>) {
                downstream.emit(value.find { it.sku == "com.soldalio.greatalchemy2.small_bundle" })
            }
        }
    }

    class MediumBundleFlow(
        private val source: Flow<Set<SkuDetailsSnippet>>
    ) : Flow<SkuDetailsSnippet?> {

        override suspend fun collect(collector: FlowCollector<SkuDetailsSnippet?>) {
            source.collect(MediumBundleCollector(collector))
        }

        class MediumBundleCollector(
            private val downstream: FlowCollector<SkuDetailsSnippet?>
        ) : FlowCollector<Set<SkuDetailsSnippet>> {

            override suspend fun emit(value: Set<SkuDetailsSnippet>) {
                // A match is emitted on every source emission even if it did not change, but the
                // StateFlow from stateIn drops values equal to its current one.
                downstream.emit(value.find { it.sku == "com.soldalio.greatalchemy2.medium_bundle" })
            }
        }
    }

    class BigBundleFlow(
        private val source: Flow<Set<SkuDetailsSnippet>>
    ) : Flow<SkuDetailsSnippet?> {

        override suspend fun collect(collector: FlowCollector<SkuDetailsSnippet?>) {
            source.collect(BigBundleCollector(collector))
        }

        class BigBundleCollector(
            private val downstream: FlowCollector<SkuDetailsSnippet?>
        ) : FlowCollector<Set<SkuDetailsSnippet>> {

            override suspend fun emit(value: Set<SkuDetailsSnippet>) {
                downstream.emit(value.find { it.sku == "com.soldalio.greatalchemy2.big_bundle" })
            }
        }
    }

}
