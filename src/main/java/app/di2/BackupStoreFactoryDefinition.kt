package app.di2

import app.backup.RestoreProgressFromBackup
import org.koin.core.qualifier.named
import persistence.Serializer
import data.store.SuspendItemDao
import data.store.SuspendItemStore
import if_.DefinitionParameters
import scoping.Scope2

/**
 * Builds RestoreProgressFromBackup. The "backupSerializer" qualifier must stay identical to
 * CreateBackup's, or restore resolves a different serializer than the one backup used.
 */
object BackupStoreFactoryDefinition : Function2<Scope2, DefinitionParameters, Any?> {
    override fun invoke(
        scope2: Scope2,
        definitionParameters: DefinitionParameters,
    ): Any? = RestoreProgressFromBackup(
        serializer = scope2.get(
            clazz = Serializer::class,
            qualifier = named("backupSerializer"),
            parameters = null,
        ),
        discoveredReactionRepository = scope2.get(
            clazz = SuspendItemDao::class,
            qualifier = null,
            parameters = null,
        ),
        cheatedElementsRepository = scope2.get(
            clazz = SuspendItemStore::class,
            qualifier = null,
            parameters = null,
        ),
    )
}
