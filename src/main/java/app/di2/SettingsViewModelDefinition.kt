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
            app = scope.a(Application::class, null, null),
            createBackup = scope.a(CreateBackup::class, null, null),
            restoreBackup = scope.a(RestoreProgressFromBackup::class, null, null),
            persistLocally = scope.a(PersistCurrentProgressLocally::class, null, null),
            nativeValueSource = scope.a(NativeValueSource::class, null, null)
        )

    }
}
