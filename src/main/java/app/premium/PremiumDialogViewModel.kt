/*
 * Turns billing and settings flows into StateFlows that a premium dialog can observe: the monthly
 * product details and three View visibility constants. Each flow is collected in viewModelScope
 * only while it has subscribers, and keeps its initial value until its source emits.
 */
package app.premium

import android.app.Application
import android.view.View
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import app.billing.BillingRepository
import data.store.SettingsState
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import billing.SkuDetailsSnippet

class PremiumDialogViewModel(
    application: Application,
    billingRepository: BillingRepository,
    featuresAvailability: SettingsState,
) : AndroidViewModel(application) {

    /**
     * Null until product details arrive, and stays null if no sku matches; if several match, the
     * first wins.
     */
    val monthlySubscription: StateFlow<SkuDetailsSnippet?> =
        billingRepository.productDetailsFlow.map {
            it.firstOrNull { productDetails ->
                productDetails.sku == "com.soldalio.greatalchemy2.monthly_subs"
            }
        }.stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(),
            initialValue = null
        )

    // Current build flavor compared against the paid flavor
    private val isPaidBuild = "free" == "paid"

    val primaryFeatureVisibility: StateFlow<Int> =
        featuresAvailability.errorFlow.map {
            // isPaidBuild compares two different literals, so it is false and this shows VISIBLE
            // exactly when errorFlow emits true.
            if (!isPaidBuild && it) {
                View.VISIBLE
            } else {
                View.GONE
            }
        }.stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(),
            initialValue = View.VISIBLE
        )

    val secondaryFeatureVisibility: StateFlow<Int> =
        featuresAvailability.loadingFlow.map {
            if (it) {
                View.VISIBLE
            } else {
                View.GONE
            }
        }.stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(),
            initialValue = View.VISIBLE
        )

    /**
     * Mirrors secondaryFeatureVisibility over the same loadingFlow, so exactly one of the two is
     * VISIBLE at any time, initial values included.
     */
    val hiddenFeatureVisibility: StateFlow<Int> =
        featuresAvailability.loadingFlow.map {
            if (it) {
                View.GONE
            } else {
                View.VISIBLE
            }
        }.stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(),
            initialValue = View.GONE
        )
}
