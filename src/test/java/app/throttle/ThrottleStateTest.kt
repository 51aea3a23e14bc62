/*
 * Simulates app restarts by starting and stopping a fresh global Koin for each launch. It checks
 * that the rate limiter, item counter, elapsed timer and task scheduler keep their state into the
 * next launch. The limiter part also checks refusals within a time window, and that uses older
 * than the window stop counting.
 */
package app.throttle

import android.content.Context
import org.robolectric.annotation.Config
import android.app.Application
import app.di.CoreModuleHolder
import app.di.GsonBuilderProvider
import app.di.storageModule
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.Koin
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.util.Date

@RunWith(RobolectricTestRunner::class)
// a plain Application: the test starts what it needs itself, not MyApplication's Koin
@Config(application = Application::class)
class ThrottleStateTest {
    private val context: Context = RuntimeEnvironment.getApplication()

    /** One app launch: a fresh Koin whose stores read the state files back. */
    private fun <T> launch(block: Koin.() -> T): T {
        // stopKoin sits in finally, so it runs even when an assertion inside the block fails, and
        // the next launch can start a new global Koin.
        val koin = startKoin {
            androidContext(context)
            modules(storageModule, CoreModuleHolder.module, module { single<Gson> { GsonBuilderProvider(this, it) } })
        }.koin
        try {
            return koin.block()
        } finally {
            stopKoin()
        }
    }

    /**
     * Turns the listener-based tryAcquire into a Boolean. This holds only if onAllowed is called
     * before tryAcquire returns.
     */
    private fun RateLimiter.attempt(actionId: Int): Boolean {
        var allowed = false
        tryAcquire(actionId, object : RateLimiter.NoOpListener() {
            override fun onAllowed() {
                allowed = true
            }
        })
        return allowed
    }

    @Test
    fun rateLimiterRefusesWithinTheWindowAndRemembersAfterRestart() {
        val minute = 60_000L
        launch {
            val limiter = get<RateLimiter>()
            // Two uses per minute for action 1, so the third attempt in a row is refused.
            limiter.setLimit(1, RateLimiter.Record(2, minute))
            assertEquals(listOf(true, true, false), List(3) { limiter.attempt(1) })
            // a use older than the window no longer counts
            limiter.setLimit(2, RateLimiter.Record(1, minute))
            // Seeds one use from two minutes ago straight into dates. With one use per minute,
            // that use is outside the window, so one new use passes and the next is refused.
            limiter.dates[2] = mutableListOf(Date(Date().time - 2 * minute))
            assertEquals(listOf(true, false), List(2) { limiter.attempt(2) })
            // Writes the recorded uses so that the next launch can read them back.
            limiter.save()
        }
        launch {
            val limiter = get<RateLimiter>()
            // The limit is set again here. The refusal shows that the two earlier uses came back
            // from the saved state, while action 3 has no limit set and passes.
            limiter.setLimit(1, RateLimiter.Record(2, minute))
            assertEquals(false, limiter.attempt(1))
            assertEquals(true, limiter.attempt(3))
        }
    }

    @Test
    fun countersAndTimersSurviveARestart() {
        launch {
            // Three are added and one is consumed, leaving 2, which is then saved.
            get<ItemCounter>().apply { add(10, 3); consume(10); save() }
            get<ElapsedTimer>().apply { start(20); save() }
            // No save follows this call, yet the next launch finds id 30, so schedule persists by
            // itself.
            get<TaskScheduler>().schedule(30, 0L)
        }
        launch {
            val inventory = get<ItemCounter>()
            assertEquals(2, inventory.getCount(10))
            // Asking for 3 when only 2 remain must throw and leave the count unchanged.
            assertTrue(runCatching { inventory.consume(10, 3) }.isFailure)
            assertEquals(2, inventory.getCount(10))
            assertTrue(get<ElapsedTimer>().timestamps.containsKey(20))
            assertTrue(get<TaskScheduler>().isExpired(30))
        }
    }
}
