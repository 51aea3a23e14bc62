/*
 * Registers the persistence bindings: serializers keyed by qualifiers that describe their types,
 * and savers keyed by feature names. Serializers are factories, so each lookup gets a new
 * instance, while savers and the backup serializer are singles shared by every consumer. Saver
 * definitions such as ConsumedPurchasesDefinition look up their serializer in this module by
 * qualifier, so both sides must use the same string.
 */
package app.di

import persistence.Saver
import persistence.Serializer
import com.example.core.domain.model.Backup
import app.ui.workspace.ElementSizeState
import java.util.Date
import org.koin.core.qualifier.StringQualifier
import org.koin.dsl.module

val storageModule = module {
    // Each lambda casts the definition's Any result to the bound type; if a definition returned
    // something else, the cast would throw when the binding is resolved, not when the module
    // loads.
    factory<Serializer<List<String>>>(qualifier = StringQualifier("List<String>")) { StringListSerializerFactory(this, it) as Serializer<List<String>> }
    factory<Serializer<MutableSet<Int>>>(qualifier = StringQualifier("Set<Int>")) { IntSetSerializerFactory(this, it) as Serializer<MutableSet<Int>> }
    factory<Serializer<Map<Int, Long>>>(qualifier = StringQualifier("Map<Int, Long>")) { IntToLongMapFactoryDefinition(this, it) as Serializer<Map<Int, Long>> }
    factory<Serializer<Map<Int, Int>>>(qualifier = StringQualifier("Map<Int, Int>")) { IntToIntMapFactoryDefinition(this, it) as Serializer<Map<Int, Int>> }
    factory<Serializer<MutableMap<Int, MutableMap<String, Int>>>>(qualifier = StringQualifier("Map<Int, MutableMap<String, Int>>")) { IntegerMapGsonFactory(this, it) as Serializer<MutableMap<Int, MutableMap<String, Int>>> }
    // Qualifier text is matched exactly and never parsed: FrequencyCapsManagerDefinition asks for
    // named("Map<Int, MutableList<Date>>") and finds this MutableMap serializer only because the
    // two strings are equal.
    factory<Serializer<MutableMap<Int, MutableList<Date>>>>(qualifier = StringQualifier("Map<Int, MutableList<Date>>")) { DateListMapFactory(this, it) as Serializer<MutableMap<Int, MutableList<Date>>> }
    factory<Serializer<Map<*, Any>>>(qualifier = StringQualifier("TaskSerializer")) { TaskMapSerializerFactory(this, it) as Serializer<Map<*, Any>> }
    factory<Serializer<List<ElementSizeState>>>(qualifier = StringQualifier("WorkspaceItemSerializer")) { WorkspaceItemSerializerDefinition(this, it) as Serializer<List<ElementSizeState>> }
    single<Saver<List<String>>>(qualifier = StringQualifier("ConsumedPurchases")) { ConsumedPurchasesDefinition(this, it) as Saver<List<String>> }
    // This saver and the TaskScheduler saver share the type Saver<Map<Int, Long>>, and only their
    // qualifiers keep them apart, so each injection point must name its qualifier.
    single<Saver<Map<Int, Long>>>(qualifier = StringQualifier("DailyResponseProvider")) { DailyResponseProviderDefinition(this, it) as Saver<Map<Int, Long>> }
    single<Saver<Map<Int, Int>>>(qualifier = StringQualifier("Inventory")) { InventoryStateDefinition(this, it) as Saver<Map<Int, Int>> }
    single<Saver<MutableMap<Int, MutableList<Date>>>>(qualifier = StringQualifier("FrequencyCapsManager")) { FrequencyCapsManagerDefinition(this, it) as Saver<MutableMap<Int, MutableList<Date>>> }
    single<Saver<Map<Int, Long>>>(qualifier = StringQualifier("TaskScheduler")) { SingleTaskStateDefinition(this, it) as Saver<Map<Int, Long>> }
    single<Saver<MutableMap<Int, Int>>>(qualifier = StringQualifier("UsageCounter")) { SingleUsageCounterStateDefinition(this, it) as Saver<MutableMap<Int, Int>> }
    single<Saver<MutableMap<Int, Int>>>(qualifier = StringQualifier("StatusEffect")) { SingleStatusEffectStateDefinition(this, it) as Saver<MutableMap<Int, Int>> }
    single<Saver<List<ElementSizeState>>>(qualifier = StringQualifier("workspace_state")) { SingleWorkspaceStateDefinition(this, it) as Saver<List<ElementSizeState>> }
    // These two qualifiers come from SaverKeys, so lookups must use those same values.
    single<Saver<List<Int>>>(qualifier = SaverKeys.discoveredReactionsSaverKey) { SingleDiscoveredReactionStateDefinition(this, it) as Saver<List<Int>> }
    single<Saver<MutableSet<Int>>>(qualifier = SaverKeys.cheatedElementsSaverKey) { CheatedElementsStoreFactory(this, it) as Saver<MutableSet<Int>> }
    single<Serializer<Backup>>(qualifier = StringQualifier("backupSerializer")) { BackupSerializerFactory(this, it) as Serializer<Backup> }
}
