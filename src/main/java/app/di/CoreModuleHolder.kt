/*
 * Builds a Koin module whose definition lambdas pass their Scope and ParametersHolder to separate
 * definition objects, then cast each returned Any? to the bound interface. Koin creates each
 * single on its first lookup and returns that same instance afterwards.
 */
package app.di

import app.throttle.ElapsedTimer
import app.throttle.ItemCounter
import app.throttle.KeyedCounter
import app.throttle.RateLimiter
import app.throttle.TaskScheduler
import app.throttle.TimestampStore
import data.store.SuspendItemDao
import data.store.SuspendItemStore
import org.koin.dsl.module
import ui.TimeProvider

/**
 * Registers nine singles in the root scope, each keyed only by its type.
 */
object CoreModuleHolder {
    val module = module {
        single<TimeProvider> { SystemTimeProvider() }
        // A result of the wrong type fails with ClassCastException when it is first resolved, not
        // when the module loads.
        single<TaskScheduler> { TaskStateFactory(this, it) as TaskScheduler }
        single<KeyedCounter> { UsageCounterStoreFactory(this, it) as KeyedCounter }
        single<ElapsedTimer> { StatusEffectStoreFactory(this, it) as ElapsedTimer }
        single<ItemCounter> { InventoryStoreFactory(this, it) as ItemCounter }
        single<TimestampStore> { DailyResponseStoreFactory(this, it) as TimestampStore }
        single<RateLimiter> { FrequencyCapsStoreFactory(this, it) as RateLimiter }
        single<SuspendItemDao> { SelectedIdsRepositoryDefinition(this, it) as SuspendItemDao }
        single<SuspendItemStore> { SelectedIdsStoreDefinition(this, it) as SuspendItemStore }
    }
}
