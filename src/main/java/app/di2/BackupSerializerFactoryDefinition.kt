package app.di2

import app.backup.CreateBackup
import org.koin.core.qualifier.named
import persistence.Serializer
import data.store.SuspendItemDao
import data.store.SuspendItemStore
import if_.DefinitionParameters
import scoping.Scope2

/**
 * Builds CreateBackup. The "backupSerializer" qualifier must match the one in
 * RestoreProgressFromBackup so both resolve the same Serializer<Backup> binding.
 */
object BackupSerializerFactoryDefinition : Function2<Scope2, DefinitionParameters, Any?> {
    override fun invoke(
        scope2: Scope2,
        definitionParameters: DefinitionParameters,
    ): Any? = CreateBackup(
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
        serializer = scope2.get(
            clazz = Serializer::class,
            qualifier = named("backupSerializer"),
            parameters = null,
        ),
    )
}
