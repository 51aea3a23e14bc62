/*
 * Koin definition for RestoreProgressFromBackup that takes a Serializer under a named qualifier,
 * plus a SuspendItemDao and a SuspendItemStore, both resolved unqualified by explicit class.
 */
package app.di

import app.backup.RestoreProgressFromBackup
import org.koin.core.qualifier.named
import persistence.Serializer
import data.store.SuspendItemDao
import data.store.SuspendItemStore
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Builds RestoreProgressFromBackup. The "backupSerializer" qualifier must stay identical to
 * CreateBackup's, or restore resolves a different serializer than the one backup used.
 */
object RestoreProgressFromBackupDefinition : Function2<Scope, ParametersHolder, Any?> {
    /**
     * Lookups run in argument order, so a missing backupSerializer binding throws before the
     * SuspendItemDao and SuspendItemStore are requested; the result is declared Any? but is never
     * null here.
     */
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder,
    ): Any? = RestoreProgressFromBackup(
        serializer = scope.get(
            clazz = Serializer::class,
            qualifier = named("backupSerializer"),
            parameters = null,
        ),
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
    )
}
