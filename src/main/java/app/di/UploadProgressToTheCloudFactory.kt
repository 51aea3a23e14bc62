/*
 * Koin definition for UploadProgressToTheCloud that refers to AppService and
 * BackupRemoteDataSource by full class names instead of imports; the result is typed Any.
 */
package app.di

import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

/**
 * Passes AppService, then BackupRemoteDataSource, in constructor order. Both are resolved with no
 * qualifier.
 */
object UploadProgressToTheCloudFactory : (Scope, ParametersHolder) -> Any {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ): Any = usecase.progress.UploadProgressToTheCloud(
        scope.get(com.example.core.domain.services.AppService::class, null, null),
        scope.get(datasource.BackupRemoteDataSource::class, null, null)
    )
}
