/*
 * A Koin definition that wires CreateBackup from two unqualified stores and a named Serializer.
 * The Serializer is looked up by its raw class, so the binding must be registered under Serializer
 * with that name. A missing binding makes get throw when CreateBackup is requested.
 */
package app.di

import app.backup.CreateBackup
import org.koin.core.qualifier.named
import persistence.Serializer
import data.store.SuspendItemDao
import data.store.SuspendItemStore
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Builds CreateBackup. The "backupSerializer" qualifier must match the one in
 * RestoreProgressFromBackup so both resolve the same Serializer<Backup> binding.
 */
object CreateBackupDefinition : Function2<Scope, ParametersHolder, Any?> {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder,
    ): Any? = CreateBackup(
        discoveredReactionRepository = scope.get(
            clazz = SuspendItemDao::class,
            qualifier = null,
            parameters = null,
        ),
        cheatedElementsRepository = scope.get(
            clazz = SuspendItemStore::class,
            qualifier = null,
            parameters = null,
        ),
        serializer = scope.get(
            clazz = Serializer::class,
            qualifier = named("backupSerializer"),
            parameters = null,
        ),
    )
}
