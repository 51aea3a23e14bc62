/*
 * Checks the billing rules with no Play Store present. A CoinRepository built on a FreeKeyProvider
 * is handed purchases directly and must refuse them. A second test builds a container from
 * GameModule, BillingModule and test bindings, then starts a buy through the view model. It checks
 * that the purchase and product flows stay empty, that the user gets one error message and that no
 * research point is granted. Each test starts the Koin it needs, and the @After step stops it.
 */
package billing

import android.app.Activity
import org.robolectric.annotation.Config
import android.app.Application
import android.os.Looper
import app.billing.BillingViewModel
import app.di.BillingModule
import app.di.GameModule
import app.features.AndroidNativeValueSource
import app.platform.NativeValueSource
import app.throttle.ItemCounter
import billing.impl.CoinRepository
import billing.impl.SkuStateTracker
import com.android.billingclient.api.Purchase
import com.example.app.billings.FreeKeyProvider
import com.soldalio.greatalchemy2.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import persistence.Saver

@RunWith(RobolectricTestRunner::class)
// a plain Application: the test starts what it needs itself, not MyApplication's Koin
@Config(application = Application::class)
class BillingRulesTest {
    private val context: Application = RuntimeEnvironment.getApplication()
    /**
     * One purchase record in Play's purchase JSON form, with purchaseState 0 (purchased). Only the
     * signature differs between the two verify calls, so the refusal cannot come from the record
     * itself.
     */
    private val json = """{"productId":"com.soldalio.greatalchemy2.ad_block","purchaseToken":"t","purchaseState":0}"""

    /**
     * Koin's global context lives for the whole process, and startKoin fails while one is already
     * running, so each test must leave it stopped.
     */
    @After
    fun stop() = stopKoin()

    @Test
    fun withoutTheLicenceKeyOrASignatureNoPurchaseVerifies() {
        // The licence key stays absent (no native key library), so every purchase is refused.
        assertFalse(CoinRepository(FreeKeyProvider()).verify(Purchase(json, "c2lnbmVk")))
        // An empty signature is refused just as a non-empty one is.
        assertFalse(CoinRepository(FreeKeyProvider()).verify(Purchase(json, "")))
    }

    @Test
    fun withoutPlayNothingIsPurchasedAndABuyFails() {
        // The real modules are used, so the bindings checked below are the ones the app itself
        // gets.
        val koin = startKoin {
            androidContext(context)
            modules(GameModule.module, BillingModule.module, module {
                // NativeValueSource is bound to the Android implementation over the test's
                // Application context.
                single<NativeValueSource> { AndroidNativeValueSource(androidContext()) }
                single {
                    // This Saver writes nothing and loads null, so the ItemCounter reads no file
                    // left by another test and leaves none behind.
                    ItemCounter(object : Saver<MutableMap<Int, Int>> {
                        override fun save(data: MutableMap<Int, Int>) {}
                        override fun load(): MutableMap<Int, Int>? = null
                    })
                }
            })
        }.koin
        // Robolectric has no Play Store: the connection the view model starts fails
        val viewModel = koin.get<BillingViewModel>()
        val state = koin.get<app.billing.BillingRepository>()
        val messages = mutableListOf<String>()
        // Main.immediate runs the launch at once on the main thread, so the collector is
        // subscribed before purchase() can emit its message.
        val collector = CoroutineScope(Dispatchers.Main.immediate)
        collector.launch { viewModel.messages.collect { messages += it } }

        viewModel.purchase(Robolectric.buildActivity(Activity::class.java).get(), "com.soldalio.greatalchemy2.small_bundle")
        // Runs the queued main-looper work: the failed connection and the message it produces
        // reach the collector before it is cancelled.
        shadowOf(Looper.getMainLooper()).idle()
        // Cancelling stops the collection, so the coroutine does not outlive the test.
        collector.cancel()

        assertEquals(emptySet<String>(), state.purchasesFlow.value)
        assertEquals(emptySet<SkuDetailsSnippet>(), state.productDetailsFlow.value)
        assertEquals(listOf("Something went wrong. Please try again."), messages)
        // A failed buy grants nothing, so the research point count is still zero.
        assertEquals(0, koin.get<ItemCounter>().getCount(R.id.item_research_point))
        // only the bundles are consumed after purchase; the unlocks and the subscription are kept
        assertEquals(
            setOf("com.soldalio.greatalchemy2.small_bundle", "com.soldalio.greatalchemy2.medium_bundle", "com.soldalio.greatalchemy2.big_bundle"),
            koin.get<SkuProvider>().getInAppSkus()
        )
        // Resolving SkuStateTracker shows that the container can build it; a missing binding
        // throws here and fails the test.
        koin.get<SkuStateTracker>()
    }
}
