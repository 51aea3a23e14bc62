/*
 * Builds a SettingsViewModel by resolving each of its five dependencies from the Koin scope by
 * type, with no qualifier and no parameters; the passed params are never read.
 */
package app.di

import android.app.Application
import app.backup.CreateBackup
import app.backup.RestoreProgressFromBackup
import app.platform.NativeValueSource
import app.preferences.SettingsViewModel
import usecase.progress.PersistCurrentProgressLocally
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

object SettingsViewModelDefinition : Function2<Scope, ParametersHolder, Any> {

    override fun invoke(scope: Scope, params: ParametersHolder): Any {
        // Application is fetched with scope.get like the others, so a definition for it must be
        // resolvable in the scope, or this call throws.
        return SettingsViewModel(
            application = scope.get(Application::class, null, null),
            createBackup = scope.get(CreateBackup::class, null, null),
            restoreProgress = scope.get(RestoreProgressFromBackup::class, null, null),
            persistProgress = scope.get(PersistCurrentProgressLocally::class, null, null),
            values = scope.get(NativeValueSource::class, null, null)
        )

    }
}
