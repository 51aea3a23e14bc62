/*
 * Builds WheelViewModel from its app definition over the storage and core modules and drives its
 * action button against the shared item counter. With one ticket, the first spin spends it both in
 * memory and in the saved map, and moves to deceleration. An extra spin from NEXT_SPINNING moves
 * on without a ticket. A new wheel with no ticket left stays in SPINNING.
 */
package app.roulette

import app.di.CoreModuleHolder
import org.robolectric.annotation.Config
import android.app.Application
import app.di.GsonBuilderProvider
import app.di.WheelViewModelDefinition
import app.di.storageModule
import app.roulette.WheelViewModel.WheelState
import app.throttle.ItemCounter
import com.google.gson.Gson
import com.soldalio.greatalchemy2.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
// a plain Application: the test starts what it needs itself, not MyApplication's Koin
@Config(application = Application::class)
class CrazyWheelTicketTest {
    /**
     * Started in the property initializer, so each test instance starts global Koin, and tearDown
     * must stop it before the next.
     */
    private val koin = startKoin {
        androidContext(RuntimeEnvironment.getApplication())
        modules(storageModule, CoreModuleHolder.module, module {
            single<Gson> { GsonBuilderProvider(this, it) }
            factory { WheelViewModelDefinition(this, it) as WheelViewModel }
        })
    }.koin

    @After
    fun tearDown() = stopKoin()

    /**
     * A factory definition: every call builds a new view model in its initial state over the same
     * stores.
     */
    private fun newWheel() = koin.get<WheelViewModel>()

    @Test
    fun theFirstSpinSpendsATicketAndIsRefusedWithoutOne() {
        // Tickets added here must be seen by the view model, so both resolve the same counter.
        val inventory = koin.get<ItemCounter>()
        inventory.add(R.id.item_crazy_wheel_ticket, 1)

        val wheel = newWheel()
        wheel.onActionButtonClicked()
        assertEquals(WheelState.DECELERATION, wheel.state.value)
        assertEquals(0, inventory.getCount(R.id.item_crazy_wheel_ticket))
        // The saved map must read 0 for the ticket rather than lack the entry, so the spend is
        // persisted right away.
        assertEquals(0, inventory.saver.load()?.get(R.id.item_crazy_wheel_ticket))

        // the extra spin, earned with an ad, spends no ticket
        wheel.state.value = WheelState.NEXT_SPINNING
        wheel.onActionButtonClicked()
        assertEquals(WheelState.NEXT_DECELERATION, wheel.state.value)

        val refused = newWheel()
        refused.onActionButtonClicked()
        // Without a ticket the click changes nothing, and the state stays at the initial SPINNING.
        assertEquals(WheelState.SPINNING, refused.state.value)
    }
}
