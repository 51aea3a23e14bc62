/*
 * Bridges the billing connection (billing.BillingRepository) and the state repository that the
 * screens read. It registers itself as the connection's listener on creation and starts purchases.
 * It copies loaded skus and product details into the state repository, announces purchases and
 * consumptions on EventBus, and emits error texts as messages. A consumed bundle credits its
 * research points through itemCounter before the inventory event is posted, so subscribers see the
 * new count.
 */
package app.billing

import android.app.Activity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.platform.NativeValueSource
import app.throttle.ItemCounter
import billing.BillingRepository.BillingListener
import billing.SkuDetailsSnippet
import com.example.app.eventbus.OnInventoryChanged
import com.example.app.eventbus.purchases.OnPurchaseConsumed
import com.example.app.eventbus.purchases.OnPurchaseSuccess
import com.soldalio.greatalchemy2.R
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus

/**
 * Connects billing while it lives, starts purchases, passes what Play reports to the screens
 * through [billingRepo], and credits the research points of each consumed bundle.
 */
class BillingViewModel(
    private val billingRepository: billing.BillingRepository,
    private val billingRepo: BillingRepository,
    private val nativeValueSource: NativeValueSource,
    private val itemCounter: ItemCounter,
) : ViewModel(), BillingListener {

    /**
     * There is no replay, so texts emitted while nobody collects are dropped; the extra buffer
     * lets up to eight texts wait for a slow collector.
     */
    private val mutableMessages = MutableSharedFlow<String>(extraBufferCapacity = 8)

    /**
     * Texts to show the user about purchases.
     */
    val messages: SharedFlow<String> = mutableMessages

    init {
        // The listener is added before connecting, so no callback from the connection is missed.
        billingRepository.addListener(this)
        billingRepository.connect()
    }

    fun purchase(activity: Activity, sku: String) {
        // It runs in viewModelScope, so the call is cancelled if the model is cleared first.
        viewModelScope.launch {
            billingRepository.launchPurchaseFlow(activity, sku)
        }
    }

    fun purchase(activity: Activity, productDetails: SkuDetailsSnippet) {
        purchase(activity, productDetails.sku)
    }

    fun buySubscribe(activity: Activity) {
        // This sku must match the subscription in ProductCatalog.
        purchase(activity, "com.soldalio.greatalchemy2.monthly_subs")
    }

    override fun onSkusLoaded(skuSet: Set<String>) {
        billingRepo.setPurchases(skuSet)
    }

    override fun onDetailsLoaded(skuDetailsSnippetSet: Set<SkuDetailsSnippet>) {
        billingRepo.setProductDetails(skuDetailsSnippetSet)
    }

    override fun onPurchased(string: String) {
        EventBus.getDefault().post(OnPurchaseSuccess(string))
    }

    /**
     * Credits the bundle's research points on the main thread, where the inventory is used.
     */
    override fun onConsumed(string: String) {
        // A consumed medium bundle credits 8 points. The subscription or an unlock is not in the
        // map, so it returns here without posting anything.
        val points = RESEARCH_POINTS[string] ?: return
        viewModelScope.launch {
            itemCounter.add(R.id.item_research_point, points)
            itemCounter.save()
            EventBus.getDefault().post(OnInventoryChanged())
            EventBus.getDefault().post(OnPurchaseConsumed(string))
        }
    }

    /**
     * Purchases keep their last known state; nothing is granted or taken while disconnected.
     */
    override fun onDisconnected() {}

    override fun onPurchaseError(string: String, errorCode: Int) {
        mutableMessages.tryEmit(nativeValueSource.readString(R.string.something_went_wrong))
    }

    override fun onCleared() {
        // Removing the listener stops the connection from calling a cleared model.
        billingRepository.removeListener(this)
    }

    private companion object {
        // The research points each bundle gives (the shop pop-up shows 2, 8 and 16).
        val RESEARCH_POINTS = mapOf(
            "com.soldalio.greatalchemy2.small_bundle" to 2,
            "com.soldalio.greatalchemy2.medium_bundle" to 8,
            "com.soldalio.greatalchemy2.big_bundle" to 16,
        )
    }
}
