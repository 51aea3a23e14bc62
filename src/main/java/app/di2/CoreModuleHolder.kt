package app.di2

import androidx.appcompat.widget.o_2
import app.registry.FactoryRegistry
import app.scope.ScopeRegistry
import app.collections.Kind
import app.throttle.ElapsedTimer
import app.throttle.ItemCounter
import app.throttle.KeyedCounter
import app.throttle.RateLimiter
import app.throttle.TaskScheduler
import app.throttle.TimestampStore
import app.util.PreconditionUtils
import data.store.SuspendItemDao
import data.store.SuspendItemStore
import definitions.DefinitionFactory
import ui.TimeProvider
import ui.callbacks.BeanDefinition

/**
 * Registers nine definitions in the root scope. Each is keyed only by its primary type, a null
 * qualifier and the root qualifier.
 */
object CoreModuleHolder {
    val module: FactoryRegistry = o_2.f(false, {
        // Every entry below reuses this qualifier. Changing it moves all nine into another scope
        // key.
        val qualifier = ScopeRegistry.rootQualifier
        // Shared by all entries here, so each resolves to one instance.
        val kind = Kind.Singleton
        // single<TimeProvider>
        val beanDefinition = BeanDefinition(qualifier,
            TimeProvider::class,
            null, { _, _ -> ImpressionTracker() },
            1, kind
        )
        // The key is type plus null qualifier plus scope. A second definition of the same type
        // here would therefore produce the same key.
        val definitionFactory = DefinitionFactory.create(
            beanDefinition,
            this,
            PreconditionUtils.buildScopeKey(beanDefinition.primaryType, null, qualifier),
            false
        )
        // A factory is added to types only when allowOverwrite is true. Otherwise the definition
        // is built but not stored in this registry.
        if (this.allowOverwrite) {
            this.types.add(definitionFactory)
        }
        // single<TaskScheduler>
        val beanDefinition2 = BeanDefinition(qualifier,
            TaskScheduler::class,
            null, TaskStateFactory,
            1, kind
        )
        val definitionFactory2 = DefinitionFactory.create(
            beanDefinition2,
            this,
            PreconditionUtils.buildScopeKey(beanDefinition2.primaryType, null, qualifier),
            false
        )
        if (this.allowOverwrite) {
            this.types.add(definitionFactory2)
        }
        // single<KeyedCounter>
        val beanDefinition3 = BeanDefinition(qualifier,
            KeyedCounter::class,
            null, UsageCounterStoreFactory,
            1, kind
        )
        val definitionFactory3 = DefinitionFactory.create(
            beanDefinition3,
            this,
            PreconditionUtils.buildScopeKey(beanDefinition3.primaryType, null, qualifier),
            false
        )
        if (this.allowOverwrite) {
            this.types.add(definitionFactory3)
        }
        // single<ElapsedTimer>
        val beanDefinition4 = BeanDefinition(qualifier,
            ElapsedTimer::class,
            null, StatusEffectStoreFactory,
            1, kind
        )
        val definitionFactory4 = DefinitionFactory.create(
            beanDefinition4,
            this,
            PreconditionUtils.buildScopeKey(beanDefinition4.primaryType, null, qualifier),
            false
        )
        if (this.allowOverwrite) {
            this.types.add(definitionFactory4)
        }
        // single<ItemCounter>
        val beanDefinition5 = BeanDefinition(qualifier,
            ItemCounter::class,
            null, InventoryStoreFactory,
            1, kind
        )
        // ItemCounter is DiscoveryManager's fetchAd dependency. As a Singleton it is shared by
        // every DiscoveryManager instance.
        val definitionFactory5 = DefinitionFactory.create(
            beanDefinition5,
            this,
            PreconditionUtils.buildScopeKey(beanDefinition5.primaryType, null, qualifier),
            false
        )
        if (this.allowOverwrite) {
            this.types.add(definitionFactory5)
        }
        // single<TimestampStore>
        val beanDefinition6 = BeanDefinition(qualifier,
            TimestampStore::class,
            null, DailyResponseStoreFactory,
            1, kind
        )
        val definitionFactory6 = DefinitionFactory.create(
            beanDefinition6,
            this,
            PreconditionUtils.buildScopeKey(beanDefinition6.primaryType, null, qualifier),
            false
        )
        if (this.allowOverwrite) {
            this.types.add(definitionFactory6)
        }
        // single<RateLimiter>
        val beanDefinition7 = BeanDefinition(qualifier,
            RateLimiter::class,
            null, FrequencyCapsStoreFactory,
            1, kind
        )
        val definitionFactory7 = DefinitionFactory.create(
            beanDefinition7,
            this,
            PreconditionUtils.buildScopeKey(beanDefinition7.primaryType, null, qualifier),
            false
        )
        if (this.allowOverwrite) {
            this.types.add(definitionFactory7)
        }
        // single<SuspendItemDao>
        val beanDefinition8 = BeanDefinition(qualifier,
            SuspendItemDao::class,
            null, AnalyticsDefinition,
            1, kind
        )
        // SuspendItemDao and SuspendItemStore are what CreateBackup and RestoreProgressFromBackup
        // resolve. Dropping either entry breaks both backup factories.
        val definitionFactory8 = DefinitionFactory.create(
            beanDefinition8,
            this,
            PreconditionUtils.buildScopeKey(beanDefinition8.primaryType, null, qualifier),
            false
        )
        if (this.allowOverwrite) {
            this.types.add(definitionFactory8)
        }
        // single<SuspendItemStore>
        val beanDefinition9 = BeanDefinition(qualifier,
            SuspendItemStore::class,
            null, CacheDefinition,
            1, kind
        )
        // This follows the same allowOverwrite rule as the entries above. Registration order only
        // decides insertion order into types.
        val definitionFactory9 = DefinitionFactory.create(
            beanDefinition9,
            this,
            PreconditionUtils.buildScopeKey(beanDefinition9.primaryType, null, qualifier),
            false
        )
        if (this.allowOverwrite) {
            this.types.add(definitionFactory9)
        }
    }, 1)
}
