package app.di2

import android.app.Application
import app.backup.CreateBackup
import app.backup.RestoreProgressFromBackup
import app.platform.NativeValueSource
import app.settings2.SettingsViewModel
import kotlin.jvm.internal.Lambda
import usecase.progress.PersistCurrentProgressLocally

object SettingsViewModelDefinition : Lambda<Any>(2), Function2<lf.a_2, if_.a_2, Any> {

    override fun invoke(scope: lf.a_2, params: if_.a_2): Any {
        // Application is looked up by class here. The splash and play-games view models get theirs
        // through the scope helper instead.
        return SettingsViewModel(
            application = scope.get(Application::class, null, null),
            createBackup = scope.get(CreateBackup::class, null, null),
            restoreProgress = scope.get(RestoreProgressFromBackup::class, null, null),
            persistProgress = scope.get(PersistCurrentProgressLocally::class, null, null),
            values = scope.get(NativeValueSource::class, null, null)
        )

    }
}
